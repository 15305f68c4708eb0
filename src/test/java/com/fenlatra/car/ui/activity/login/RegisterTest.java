/*
 * Drives registration end to end against the test server. The login screen's register link opens
 * RegisterActivity, an SMS code is requested and read back from the server, and submitting returns
 * to LoginPwdActivity. The login screen is then built from the returned intent, so the test checks
 * what the register screen passes back.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registering from the login screen leads back to it with phone and password filled in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerFillsLogin() {
        AppTestSupport.startServer();
        Activity login = AppTestSupport.launchToLogin();
        click(login.findViewById(R.id.tv_register));
        // The register screen is built from the intent the click fired, so it starts the way the
        // app would start it.
        Activity register = Robolectric.buildActivity(RegisterActivity.class, nextStarted(RegisterActivity.class)).setup().get();

        type(register, R.id.et_mobile, "13800000005");
        click(register.findViewById(R.id.tv_get_code));
        // The wait ends only once the server holds a code for this number, and only then is the
        // code read and typed.
        await(() -> AppTestSupport.smsCode("13800000005") != null);
        type(register, R.id.et_code, AppTestSupport.smsCode("13800000005"));
        type(register, R.id.et_pwd, "secret5");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(register.findViewById(R.id.tv_register));

        // The two assertions below pass only if the phone number and the password reach the login
        // screen through this intent.
        Intent back = awaitStarted(LoginPwdActivity.class);
        Activity filled = Robolectric.buildActivity(LoginPwdActivity.class, back).setup().get();
        assertEquals("13800000005", ((TextView) filled.findViewById(R.id.et_mobile)).getText().toString());
        assertEquals("secret5", ((TextView) filled.findViewById(R.id.et_pwd)).getText().toString());
    }
}
