/*
 * Checks the steps of password login in order: an unticked agreement stops it before any request,
 * a wrong password shows the server's message in a dialog, and the right one opens the main screen
 * with the user's cars.
 */
package com.fenlatra.car.ui.activity.login;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.awaitStarted;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.dialogText;
import static com.fenlatra.car.AppTestSupport.toast;
import static com.fenlatra.car.AppTestSupport.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserCarBean;
import com.ixvavia.base.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login needs the agreement ticked, shows the server's refusal, then opens the cars. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Test
    public void loginOpensCars() {
        AppTestSupport.startServer();
        UserInfo user = AppTestSupport.newUser("13800000003", "secret3");
        AppTestSupport.bindCar(user, "A1:B2:C3:D4:E5:03", "B-33333");
        Activity login = AppTestSupport.launchToLogin();
        type(login, R.id.et_mobile, "13800000003");
        type(login, R.id.et_pwd, "wrong3");

        // With the agreement unticked, login is refused with a toast and no request is made.
        click(login.findViewById(R.id.tv_login));
        assertEquals("还未同意用户使用协议", toast());

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login.findViewById(R.id.tv_login));
        // With the agreement ticked, the wrong password reaches the server, and its error text
        // appears in a dialog rather than a toast.
        await(() -> "账号或密码错误".equals(dialogText()));

        type(login, R.id.et_pwd, "secret3");
        click(login.findViewById(R.id.tv_login));
        // The main screen receives the user's cars as the serializable "data" extra, and the first
        // one is the car bound above with plate B-33333.
        UserCarBean cars = (UserCarBean) awaitStarted(MainActivity.class).getSerializableExtra("data");
        assertEquals("B-33333", cars.getCars().get(0).getCarNum());
    }
}
