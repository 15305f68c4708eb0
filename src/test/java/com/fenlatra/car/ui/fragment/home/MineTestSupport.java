package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;

import android.app.Activity;

import com.fenlatra.car.R;

import org.robolectric.Robolectric;

/** The Mine tab of a logged-in user with cars (see HomeTestSupport). */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /** Opens the home screen, switches to the Mine tab, taps the entry and opens the screen it starts. */
    static <T extends Activity> T openFromMine(int entry, Class<T> screen) throws InterruptedException {
        Activity main = HomeTestSupport.openHome();
        click(main.findViewById(R.id.rb_mine));
        // CarApi.getCarList drops a call within 1 s (wall clock) of the home tab's.
        Thread.sleep(1100);
        click(main.findViewById(entry));
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }
}
