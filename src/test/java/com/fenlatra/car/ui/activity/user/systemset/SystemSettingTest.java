/*
 * Opens system settings for a bound owner, flips the voice switch and reopens the screen to see
 * the flipped value kept. A factory reset is then tried with two passwords through the reset
 * dialog. The first must show the failure toast and send nothing. The second must make the cloud
 * record a recover command for the box's MAC.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.positiveButton;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import carcloud.CarCloud;

/** The voice switch is kept between visits; a factory reset asks the password, then sends recover. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

    private static final String MAC = "AA:BB:CC:DD:EE:31";

    @Test
    public void voiceSwitchKeptAndResetNeedsPassword() {
        MainActivity main = ownerOnHome("13800000031", MAC);
        mine(main, R.id.tv_system_set);
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        boolean voice = settings.findViewById(R.id.tv_audio_switch).isSelected();
        click(settings.findViewById(R.id.tv_audio_switch));
        // The first settings instance is finished, so the second instance has to show the state
        // left by the first.
        settings.finish();
        click(main.findViewById(R.id.tv_system_set));
        settings = open(main, SystemSettingActivity.class);
        assertEquals(!voice, settings.findViewById(R.id.tv_audio_switch).isSelected());

        reset(settings, "111111");
        assertEquals("密码校验失败！", AppTestSupport.toast());
        // The wrong password must stop before any command reaches the cloud.
        assertFalse(CarCloud.commands(MAC).contains("recover"));
        reset(settings, "123123");
        await(() -> CarCloud.commands(MAC).contains("recover"));
    }

    /**
     * Taps the reset row, types the password into the newest dialog's input field and confirms it.
     */
    private static void reset(SystemSettingActivity settings, String password) {
        click(settings.findViewById(R.id.ll_restore_factory_settings));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.et_input)).setText(password);
        click(positiveButton());
    }
}
