/*
 * Logs in, opens the phone screen from the profile and walks ChangeMobileActivity through its
 * steps on one set of views. The steps are the code for the old number, then the new number, then
 * the code for the new number. The state of tv_get_code shows which step is on screen, so each
 * wait keys on it. A final password login with the new number and the old password checks that the
 * change reached the server.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.nextStarted;
import static com.fenlatra.car.AppTestSupport.request;
import static com.fenlatra.car.AppTestSupport.smsCode;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.ixvavia.base.newapi.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's phone row leads to a change of number, checked by SMS on the old and the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {

    @Test
    public void changeNumber() {
        AppTestSupport.startServer();
        AppTestSupport.storeLogin(AppTestSupport.newUser("13800000022", "secret22"));
        Activity personal = Robolectric.buildActivity(PersonalMsgActivity.class).setup().get();
        click(personal.findViewById(R.id.ll_phone));
        Activity phone = Robolectric.buildActivity(PhoneActivity.class, nextStarted(PhoneActivity.class)).setup().get();
        assertEquals("13800000022", ((TextView) phone.findViewById(R.id.tv_phone)).getText().toString());

        click(phone.findViewById(R.id.tv_change));
        Activity change = Robolectric.buildActivity(ChangeMobileActivity.class, nextStarted(ChangeMobileActivity.class)).setup().get();
        View getCode = change.findViewById(R.id.tv_get_code);
        // The code for the current number is requested when the screen opens, without a click,
        // which disables the button.
        await(() -> !getCode.isEnabled());
        type(change, R.id.et_code, smsCode("13800000022"));
        click(change.findViewById(R.id.tv_next));
        // The button is hidden while the new number is asked for.
        await(() -> getCode.getVisibility() == View.GONE);

        // In this step et_code takes the new phone number rather than a code.
        type(change, R.id.et_code, "13800000122");
        click(change.findViewById(R.id.tv_next));
        // The button shows again for the code sent to the new number.
        await(() -> getCode.getVisibility() == View.VISIBLE);
        type(change, R.id.et_code, smsCode("13800000122"));
        click(change.findViewById(R.id.tv_next));
        awaitStarted(LoginPwdActivity.class);
        // The old password must still work under the new number.
        request(cb -> UserApi.loginPwd("13800000122", "secret22", "push", cb));
    }
}
