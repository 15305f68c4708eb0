/*
 * Walks through SMS-code login: it is refused with an empty phone, a send starts a countdown, the
 * clock passes it, and the code from the server logs the user in.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.toast;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SMS-code login with the resend countdown. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    @Test
    public void codeLogin() {
        AppTestSupport.startServer();
        AppTestSupport.newUser("13800000004", "secret4");
        click(AppTestSupport.launchToLogin().findViewById(R.id.tv_code_login));
        Activity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // With the phone field empty, requesting a code shows the phone-input toast.
        type(login, R.id.et_mobile, "");

        click(getCode);
        assertEquals(login.getString(R.string.phone_input_tips), toast());

        type(login, R.id.et_mobile, "13800000004");
        click(getCode);
        // The button is disabled while the countdown runs, and its text starts at 60 seconds.
        await(() -> !getCode.isEnabled());
        assertEquals("60秒后重新发送", getCode.getText().toString());
        // 61000 ms passes the 60-second countdown with one second to spare, so the button is
        // enabled again and its original label is back.
        advance(61000);
        assertTrue(getCode.isEnabled());
        assertEquals(login.getString(R.string.get_code), getCode.getText().toString());

        // The code is the one the server issued for this phone, and a successful login opens the
        // main screen.
        type(login, R.id.et_code, AppTestSupport.smsCode("13800000004"));
        click(login.findViewById(R.id.tv_login));
        awaitStarted(MainActivity.class);
    }
}
