/*
 * Two tests on PersonalMsgActivity, each with a freshly stored login. One deletes the account
 * through LogoffActivity using the SMS code read from the test server. It then checks that the
 * session is gone and that a password login for the same number is refused as unregistered. The
 * other confirms the logout dialog and checks the return to the login screen.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.smsCode;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.http.AHttpCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account is deleted after an SMS check; logging out returns to the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void deleteAccount() {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000024", "secret24"));
        Activity personal = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        click(personal.findViewById(R.id.ll_delete_account));
        Activity logoff = Robolectric.buildActivity(LogoffActivity.class, awaitStarted(LogoffActivity.class)).setup().get();

        type(logoff, R.id.et_mobile, "13800000024");
        click(logoff.findViewById(R.id.tv_get_code));
        // The get-code button turns disabled after the request, and the code is read from the
        // server only after that.
        await(() -> !logoff.findViewById(R.id.tv_get_code).isEnabled());
        type(logoff, R.id.et_code, smsCode("13800000024"));
        click(logoff.findViewById(R.id.tv_logoff));
        awaitStarted(LoginPwdActivity.class);
        assertFalse(SessionManager.getInstance().isLogin());

        // A one-slot array lets the anonymous callback record the outcome, and null means no
        // answer yet.
        String[] refused = new String[1];
        UserApi.loginPwd("13800000024", "secret24", "push", new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result, String message) {
                // A success writes an empty string, which ends the wait but fails the message
                // check below.
                refused[0] = "";
            }

            @Override
            public void onFail(int code, String message, String response) {
                refused[0] = message;
            }
        });
        await(() -> refused[0] != null);
        // The refusal must carry the server's not-registered message, which shows the account was
        // removed and not only logged out.
        assertEquals("该手机号未注册", refused[0]);
    }

    @Test
    public void logout() {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000124", "secret124"));
        Activity personal = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        click(personal.findViewById(R.id.tv_logout));
        // btn_pos on the latest dialog confirms the logout.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        awaitStarted(LoginPwdActivity.class);
        assertFalse(SessionManager.getInstance().isLogin());
    }
}
