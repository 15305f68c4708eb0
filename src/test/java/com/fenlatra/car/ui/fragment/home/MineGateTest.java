/*
 * With the server running but no login stored, tapping car management on the Mine tab must bring
 * up a tip dialog. Its right button must lead to the password login screen, which nextStarted then
 * looks for among the started activities.
 */
package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;

import android.app.Activity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Mine tab entry behind the login gate sends a logged-out user to the login. */
@RunWith(RobolectricTestRunner.class)
public class MineGateTest {

    @Test
    public void loggedOutGoesToLogin() {
        AppTestSupport.startServer();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_car_manager));
        // Taps the dialog's right (positive) button, which leads to the login screen.
        HomeTestSupport.tapButton(1);
        nextStarted(LoginPwdActivity.class);
    }
}
