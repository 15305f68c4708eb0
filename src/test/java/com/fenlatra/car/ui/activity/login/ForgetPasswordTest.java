/*
 * Resets a password in two steps on one screen: an SMS code is verified first, and only then do
 * the new-password fields appear. The same commit button sends both steps. Finally the login
 * screen must be started with the phone and new password as extras, and a direct login call with
 * the new password is made.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.ixvavia.base.newapi.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password is reset with an SMS code and the login screen gets the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetPassword() {
        AppTestSupport.startServer();
        AppTestSupport.newUser("13800000006", "secret6");
        Activity login = AppTestSupport.launchToLogin();
        click(login.findViewById(R.id.tv_forget_password));
        Activity forget = Robolectric.buildActivity(ForgetPwdActivity.class, nextStarted(ForgetPwdActivity.class)).setup().get();

        type(forget, R.id.et_mobile, "13800000006");
        click(forget.findViewById(R.id.tv_get_code));
        // The test waits for the get-code button to turn disabled before it reads the code issued
        // for this phone.
        await(() -> !forget.findViewById(R.id.tv_get_code).isEnabled());
        type(forget, R.id.et_code, AppTestSupport.smsCode("13800000006"));
        click(forget.findViewById(R.id.tv_commit));
        // The password section appearing shows the code was accepted; until then, commit sends the
        // code step.
        await(() -> forget.findViewById(R.id.ll_pwd).getVisibility() == View.VISIBLE);

        type(forget, R.id.et_pwd, "renewed6");
        type(forget, R.id.et_again_pwd, "renewed6");
        click(forget.findViewById(R.id.tv_commit));
        // The login screen receives the phone and new password as the "phone" and "pwd" extras, so
        // it can fill them in.
        Intent back = awaitStarted(LoginPwdActivity.class);
        assertEquals("13800000006", back.getStringExtra("phone"));
        assertEquals("renewed6", back.getStringExtra("pwd"));
        // The new password is used in a login call to the server directly, which does not depend
        // on any screen.
        request(cb -> UserApi.loginPwd("13800000006", "renewed6", "push", cb));
    }
}
