/*
 * Opens the VIP screen from the Mine tab of a bound owner and waits for the server's prices.
 * Tapping the cheaper tier must switch the shown amount. Paying with Alipay must then raise a
 * toast while the dialog still shows the order-creation text, and the screen must return no OK
 * result.
 */
package com.fenlatra.car.ui.activity.user.personal;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's prices show and follow the chosen tier; an order is made for it (the Alipay
 * answer only comes after it) and the payment ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void orderEndsUnpaid() {
        MainActivity main = ownerOnHome("13800000030", "AA:BB:CC:DD:EE:30");
        mine(main, R.id.tv_year_card);
        VIPActivity vip = open(main, VIPActivity.class);
        TextView money = vip.findViewById(R.id.tv_pay_money);
        // The full-year amount is shown first; the wait covers the price request.
        await(() -> "￥599.0".equals(money.getText().toString()));
        assertEquals("199元/一年", ((TextView) vip.findViewById(R.id.tv_half_year)).getText().toString());
        click(vip.findViewById(R.id.tv_half_year));
        assertEquals("￥199.0", money.getText().toString());

        click(vip.findViewById(R.id.rb_zhifubao));
        click(vip.findViewById(R.id.tv_pay));
        await(() -> AppTestSupport.toast() != null);
        assertEquals("创建订单中", AppTestSupport.dialogText());
        // The result code must be anything but RESULT_OK, so the caller is not told the order was
        // paid.
        assertNotEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
    }
}
