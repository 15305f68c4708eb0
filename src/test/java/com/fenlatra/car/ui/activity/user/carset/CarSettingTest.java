/*
 * Signs in an owner, connects the car's box over the shadowed Bluetooth and opens the car settings
 * from the Mine tab. Two switches and the auto-stop time are changed, and the screen is closed and
 * opened again so the shown values must come back from the server. A distance report from the box
 * is then shown, and a new distance is written back. box.written() holds only the latest bytes the
 * phone wrote, so each check follows right after the step that sends.
 */
package com.fenlatra.car.ui.activity.user.carset;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.connectBox;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.SettingsTestSupport.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the Mine tab: Bluetooth vibration, window closing and the auto engine-off time are
 * stored by the server and shown again on the next visit; the auto-lock distance goes to the box
 * as its text command.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSettingTest {

    private static final String MAC = "AA:BB:CC:DD:EE:25";

    @Test
    public void settingsKeptAndDistanceSentToBox() {
        MainActivity main = ownerOnHome("13800000025", MAC);
        Box box = connectBox(MAC);
        mine(main, R.id.ll_car_set);
        CarSettingActivity settings = open(main, CarSettingActivity.class);
        // Opening the screen queries the box's distance setting, and that query is the latest
        // write so far.
        assertEquals("get disset", new String(box.written()));
        View shake = settings.findViewById(R.id.tv_ble_connect_shake);
        View window = settings.findViewById(R.id.tv_auto_close_window);
        click(shake);
        // Selection can change after the click returns, so the test waits for it instead of
        // asserting at once.
        await(shake::isSelected);
        click(window);
        await(window::isSelected);
        click(settings.findViewById(R.id.ll_auto_stop));
        choose(settings, "auto_setting", R.id.tv_30);
        TextView stop = settings.findViewById(R.id.tv_auto_stop);
        // The label switches to the 30-minute text once the choice is applied.
        await(() -> "远程启动30分钟后".equals(stop.getText().toString()));

        settings.finish();
        // The Mine tab is still showing on main, so its entry is clicked directly.
        click(main.findViewById(R.id.ll_car_set));
        CarSettingActivity again = open(main, CarSettingActivity.class);
        TextView stopAgain = again.findViewById(R.id.tv_auto_stop);
        await(() -> "远程启动30分钟后".equals(stopAgain.getText().toString()));
        assertTrue(again.findViewById(R.id.tv_ble_connect_shake).isSelected());
        assertTrue(again.findViewById(R.id.tv_auto_close_window).isSelected());

        // A near report from the box sets the auto-lock label to 较近, checked right after says
        // returns.
        box.says("disset near".getBytes());
        assertEquals("较近", ((TextView) again.findViewById(R.id.tv_auto_lock)).getText().toString());
        click(again.findViewById(R.id.ll_auto_lock));
        // This distance picker is registered under an empty tag.
        choose(again, "", R.id.tv_far);
        assertEquals("setdis far", new String(box.written()));
    }

    /** Picks the option in the bottom dialog shown under tag and confirms it. */
    private static void choose(CarSettingActivity activity, String tag, int option) {
        // A tag that does not match gives a null fragment and a NullPointerException here.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
        click(dialog.findViewById(option));
        click(dialog.findViewById(R.id.tv_complete));
    }
}
