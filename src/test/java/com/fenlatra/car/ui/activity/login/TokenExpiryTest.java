/*
 * Logs in an owner with a bound car and lets the app reach the main screen. It then logs the same
 * account in again under another device name. A car-list call made with the session's user info
 * draws the expiry answer. The test checks only the app's own reaction: the login screen is
 * started, the re-login toast is shown and the session is no longer logged in.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A login on another phone expires the token; the next answer (13002) logs the app out. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    @Test
    public void expiredTokenLogsOut() {
        AppTestSupport.startServer();
        UserInfo user = AppTestSupport.newUser("13800000008", "secret8");
        AppTestSupport.bindCar(user, "A1:B2:C3:D4:E5:08", "C-88888");
        AppTestSupport.storeLogin(user);
        AppTestSupport.launchAndAgree();
        AppTestSupport.advance(100);
        // main is used only to resolve the expected toast string below.
        Activity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup().get();

        request(cb -> UserApi.loginPwd("13800000008", "secret8", "other-phone", cb));
        // The callbacks stay empty because the logout comes from the app's shared handling of the
        // answer, which the assertions below observe.
        CarApi.getCarList(SessionManager.getInstance().getUserInfo(), new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result, String message) {
            }

            @Override
            public void onFail(int code, String message, String response) {
            }
        });
        awaitStarted(LoginPwdActivity.class);
        assertEquals(main.getString(R.string.login_in_other_device_relogin_plz), toast());
        assertFalse(SessionManager.getInstance().isLogin());
    }
}
