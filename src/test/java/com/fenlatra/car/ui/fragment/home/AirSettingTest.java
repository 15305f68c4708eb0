package com.fenlatra.car.ui.fragment.home;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlatra.car.R;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.newapi.ControlApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The air conditioner dialog shows the car's air state, sends temperature and A/C changes
 * and follows the car's next status answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AirSettingTest {
    private static final String MAC = "A1:B2:C3:D4:E1:2A";

    @Test
    public void temperatureAndAcSwitch() {
        HomeTestSupport.userWithCars("13900000012", MAC, "Car A");
        FragmentActivity main = (FragmentActivity) HomeTestSupport.openHome();
        // The car's engine runs with its A/C on; the user comes back to the app, which then polls the car every 5 s.
        request(cb -> CarApi.airAcSet(1, cb));
        request(cb -> ControlApi.remote("engine_start_unlock", cb));
        HomeTestSupport.home.pause().resume();
        View fan = main.findViewById(R.id.iv_feng);
        nextPoll(() -> fan.getVisibility() == View.VISIBLE);

        click(fan);
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AirSettingDialog")).getDialog();
        TextView temp = dialog.findViewById(R.id.tv_temp);
        View ac = dialog.findViewById(R.id.iv_ac_switch);
        assertEquals("25℃", temp.getText().toString());
        assertTrue(ac.isSelected());
        // The window wraps the layout: both level bars still show.
        assertTrue(dialog.findViewById(R.id.iv_air_temp).getWidth() > 0);
        assertTrue(dialog.findViewById(R.id.iv_air_speed).getWidth() > 0);

        click(dialog.findViewById(R.id.iv_temp_jia));
        await(() -> "空调指令已下发".equals(HomeTestSupport.loadingText()));
        nextPoll(() -> "26℃".equals(temp.getText().toString()));
        click(ac);
        await(() -> "空调指令已下发".equals(HomeTestSupport.loadingText()));
        nextPoll(() -> !ac.isSelected());
    }

    private static void nextPoll(java.util.function.BooleanSupplier shown) {
        HomeTestSupport.waitThrottle();
        advance(5000);
        await(shown);
    }
}
