/*
 * Drives the change-password screen on the test server for a stored login. A commit with a wrong
 * old password must bring up the refusal in the dialog. Then the right old password is typed, and
 * its check on focus loss must not toast the refusal. A second commit must end the session and
 * start the password login screen, after which the new password is used to log in through the user
 * API.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.ixvavia.base.newapi.UserApi;
import com.ixvavia.base.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wrong old password is refused; the right one passes its check on leaving the field, changes it and sends the user to the login. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void wrongThenRightOldPassword() {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000021", "secret21"));
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_old_pwd, "wrong21");
        type(change, R.id.et_new_pwd, "fresh21");
        type(change, R.id.et_again_pwd, "fresh21");
        click(change.findViewById(R.id.tv_commit));
        // The retry starts only after the first commit's answer has reached the dialog.
        await(() -> "原密码错误".equals(AppTestSupport.dialogText()));

        type(change, R.id.et_old_pwd, "secret21");
        // Focus back on the old field and away again: the old field's text is checked, and passes.
        change.findViewById(R.id.et_old_pwd).requestFocus();
        change.findViewById(R.id.et_new_pwd).requestFocus();
        // Two seconds of wall-clock time give the focus check room to answer before the toast is
        // read.
        long until = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > until);
        assertNotEquals("原密码错误", AppTestSupport.toast());
        // Only the old field is retyped, so the new field must still hold its earlier text.
        assertEquals("fresh21", ((TextView) change.findViewById(R.id.et_new_pwd)).getText().toString());
        click(change.findViewById(R.id.tv_commit));
        awaitStarted(LoginPwdActivity.class);
        assertFalse(SessionManager.getInstance().isLogin());
        request(cb -> UserApi.loginPwd("13800000021", "fresh21", "push", cb));
    }
}
