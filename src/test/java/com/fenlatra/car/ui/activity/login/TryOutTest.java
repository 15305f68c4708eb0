/*
 * Enters try-out from the login screen and leaves it from the main screen's floating
 * ExperienceView. The shared-preferences flag test_model is the state both steps change, and the
 * test reads it directly after each click.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.find;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.widget.ExperienceView;
import com.ixvavia.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Try-out mode opens the main screen without an account; its floating button leads back. */
@RunWith(RobolectricTestRunner.class)
public class TryOutTest {

    @Test
    public void tryOutAndBack() {
        AppTestSupport.startServer();
        Activity login = AppTestSupport.launchToLogin();
        click(login.findViewById(R.id.tv_test_model));
        // The default is false, so true here means the flag was stored as true.
        assertTrue(SPUtils.getInstance().getBoolean("test_model", false));
        Activity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();

        // The button is found by its type anywhere in the window's view tree.
        ExperienceView back = find(main.getWindow().getDecorView(), ExperienceView.class);
        assertEquals(View.VISIBLE, back.getVisibility());
        click(back);
        // The default is now true, so false means the click stored false rather than leaving the
        // key unset.
        assertFalse(SPUtils.getInstance().getBoolean("test_model", true));
        nextStarted(LoginPwdActivity.class);
    }
}
