/*
 * Runs the launcher three times in one test. A refused consent closes it. An accepted consent
 * leads to the password login. A stored login with a bound car skips consent and opens the main
 * screen with the car list. Server, consent and login state carry from one launch to the next, so
 * the three parts depend on their order.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.consent;
import static com.fenlatra.car.AppTestSupport.launch;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher asks consent on first run, then routes to the login or to the user's cars. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentThenLoginOrCars() {
        AppTestSupport.startServer();
        IndexActivity declined = launch();
        click(consent(declined).getDialog().findViewById(R.id.tv_disagree));
        assertTrue(declined.isFinishing());

        IndexActivity accepted = launch();
        // The consent window wraps its layout: the answers still show as wide buttons.
        View disagree = consent(accepted).getDialog().findViewById(R.id.tv_disagree);
        assertTrue(disagree.getWidth() > disagree.getHeight());
        click(consent(accepted).getDialog().findViewById(R.id.tv_agree));
        // Agreeing starts nothing by itself; the clock is moved 1000 ms before the login start is
        // looked for.
        advance(1000);
        nextStarted(LoginPwdActivity.class);

        UserInfo user = AppTestSupport.newUser("13800000001", "secret1");
        AppTestSupport.bindCar(user, "A1:B2:C3:D4:E5:F6", "A-12345");
        AppTestSupport.storeLogin(user);
        IndexActivity loggedIn = launch();
        // No consent dialog this time, because consent was agreed in the launch above.
        assertNull(consent(loggedIn));
        advance(100);
        // The car list arrives as the serializable extra data, and its first car must carry the
        // plate bound above.
        UserCarBean cars = (UserCarBean) awaitStarted(MainActivity.class).getSerializableExtra("data");
        assertEquals("A-12345", cars.getCars().get(0).getCarNum());
    }
}
