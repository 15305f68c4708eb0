package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.R;
import com.ixvavia.base.utils.SessionManager;

import org.robolectric.Robolectric;

/** The Mine tab of a logged-in user with cars (see HomeTestSupport). */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /**
     * Registers the user with one car, as HomeTestSupport does, a day after the tests before: the
     * app's static request throttles keep their stamps between tests while the clock starts over.
     */
    static void userWithCar(String phone, String mac) {
        long t0 = System.currentTimeMillis();
        boolean ok = SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 24 * 3600 * 1000L);
        try { java.lang.reflect.Field f = com.ixvavia.base.newapi.CarApi.class.getDeclaredField("lastGetCarListAt"); f.setAccessible(true); System.out.println("DBG t0=" + t0 + " ok=" + ok + " now=" + System.currentTimeMillis() + " last=" + f.get(null)); } catch (Exception e) { throw new RuntimeException(e); }
        HomeTestSupport.userWithCars(phone, mac, "Car A");
    }

    /**
     * Opens the home screen, waits until the car is the current one, switches to the Mine tab,
     * taps the entry and opens the screen it starts.
     */
    static <T extends Activity> T openFromMine(String mac, int entry, Class<T> screen) {
        Activity main = HomeTestSupport.openHome();
        await(() -> mac.equals(SessionManager.getInstance().getLatestDeviceMac()));
        click(main.findViewById(R.id.rb_mine));
        // Past CarApi.getCarList's 1 s throttle, so the screen's own list request is sent.
        advance(1100);
        click(main.findViewById(entry));
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    /** The row shown at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
