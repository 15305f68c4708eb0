/*
 * Builds a fake box exposing an OAD service with identify, block and status characteristics,
 * connects it, and starts the device upgrade from the version screen. Once the app has written the
 * identify value, the test downloads the same image itself and plays the box: it asks for each
 * 16-byte block by index and gathers what the app writes back. The gathered bytes must equal the
 * download, and a zero status must bring the success toast.
 */
package com.fenlatra.car.ui.activity.user.systemset;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.positiveButton;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.characteristic;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.connectBox;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.mine;
import static com.fenlatra.car.ui.activity.user.SettingsTestSupport.ownerOnHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.widget.TextView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.SettingsTestSupport.Box;
import com.ixvavia.base.ble.BLEGattInfo;
import com.ixvavia.base.ble.UpgradeBleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

/**
 * From the device versions, the newest box firmware is downloaded from the firmware host and
 * written over Bluetooth OAD: the box asks for each 16-byte block in turn and gets the whole image.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private static final String MAC = "AA:BB:CC:DD:EE:33";

    @Test
    public void firmwareReachesBoxInBlocks() throws Exception {
        MainActivity main = ownerOnHome("13800000033", MAC);
        // All three characteristics go into the service before connectBox, so they are there when
        // the app looks the service up.
        BluetoothGattService oad = new BluetoothGattService(BLEGattInfo.OAD_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic identify = characteristic(UUID.fromString(UpgradeBleDevice.UUID_C1));
        BluetoothGattCharacteristic block = characteristic(UUID.fromString(UpgradeBleDevice.UUID_C2));
        BluetoothGattCharacteristic status = characteristic(UUID.fromString(UpgradeBleDevice.UUID_C4));
        oad.addCharacteristic(identify);
        oad.addCharacteristic(block);
        oad.addCharacteristic(status);
        Box box = connectBox(MAC, oad);

        mine(main, R.id.tv_system_set);
        SystemSettingActivity settings = open(main, SystemSettingActivity.class);
        TextView version = settings.findViewById(R.id.tv_device_version);
        await(() -> version.getText().length() > 0);
        click(settings.findViewById(R.id.ll_device_version));
        AppVersionActivity versions = open(settings, AppVersionActivity.class);
        click(versions.findViewById(R.id.tv_upgrade_device));
        await(() -> positiveButton() != null);
        click(positiveButton());
        // Block requests begin only after the app has written to the identify characteristic.
        await(() -> identify.getValue() != null);

        byte[] firmware = download("http://www.firmware.example/download/QCarKey.bin");
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The loop asks for firmware.length / 16 whole blocks, so the final comparison holds for
        // an image whose length is a multiple of 16.
        for (int index = 0; index < firmware.length / 16; index++) {
            // The index goes out as two bytes, low byte first: index 300 is sent as 0x2C, 0x01.
            box.says(block, new byte[]{(byte) index, (byte) (index >> 8)});
            byte[] written = box.written();
            // Each write must echo the requested index in its first two bytes; the 16 bytes after
            // them are collected in order.
            assertEquals(index, (written[0] & 0xFF) | (written[1] & 0xFF) << 8);
            received.write(written, 2, 16);
        }
        box.says(status, new byte[]{0});
        assertArrayEquals(firmware, received.toByteArray());
        assertEquals("升级成功，蓝牙固件重启中(约30秒左右)，请勿退出...", AppTestSupport.toast());
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
