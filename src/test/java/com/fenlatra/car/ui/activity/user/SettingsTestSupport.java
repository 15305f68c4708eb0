package com.fenlatra.car.ui.activity.user;

import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.ble.BLEGattAttrs;
import com.ixvavia.base.ble.BLEPermission;
import com.ixvavia.base.ble.BLEProfile;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.ble.ConstantValues;
import com.ixvavia.base.utils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * The settings tests' common steps: an owner logged in with a bound car on the home tab, and the
 * car's box in Bluetooth range (Robolectric's Bluetooth shadows).
 */
public final class SettingsTestSupport {

    public static final String PASSWORD = "secret88";

    private SettingsTestSupport() {
    }

    /** Registers an owner with a car bound to mac on the server, logs in and opens the home tab on it. */
    public static MainActivity ownerOnHome(String phone, String mac) {
        AppTestSupport.startServer();
        UserInfo user = AppTestSupport.newUser(phone, PASSWORD);
        AppTestSupport.bindCar(user, mac, "粤B" + phone.substring(6));
        AppTestSupport.storeLogin(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> mac.equals(SessionManager.getInstance().getLatestDeviceMac()) && SessionManager.getInstance().isVip());
        return main;
    }

    /** Taps the Mine tab, then its entry. */
    public static void mine(MainActivity main, int entry) {
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(entry));
    }

    /** A characteristic the phone writes to and the box notifies on. */
    public static BluetoothGattCharacteristic characteristic(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLEGattAttrs.CLIENT_CHARACTERISTIC_CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /** The car's box: found, connected and logged in to by a new BLE service. */
    public static Box connectBox(String mac, BluetoothGattService... extra) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLEPermission.getRequiredBlePermissions());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        BluetoothGattService shield = new BluetoothGattService(BLEProfile.UUID_BLE_SHIELD_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        shield.addCharacteristic(characteristic(BLEProfile.UUID_BLE_SHIELD_TX));
        Box box = new Box();
        box.rx = characteristic(BLEProfile.UUID_BLE_SHIELD_RX);
        shield.addCharacteristic(box.rx);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(shield);
            for (BluetoothGattService service : extra) shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).notifyConnection(mac);
        });
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        Robolectric.buildService(BLEService.class).create();
        await(() -> BLEService.getBLEService().getConnBLEGatt() != null
                && shadowOf(BLEService.getBLEService().getConnBLEGatt()).getLatestWrittenBytes() != null);
        box.gatt = BLEService.getBLEService().getConnBLEGatt();
        box.says(ConstantValues.NET_VERSION_NETWORK.getBytes());
        box.says(ConstantValues.NETP_OK.getBytes());
        await(() -> SessionManager.getInstance().isConnected());
        return box;
    }

    public static final class Box {
        public BluetoothGatt gatt;
        BluetoothGattCharacteristic rx;

        /** A frame from the box on its shield characteristic. */
        public void says(byte[] frame) {
            says(rx, frame);
        }

        public void says(BluetoothGattCharacteristic from, byte[] value) {
            from.setValue(value);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, from);
            await(() -> true);
        }

        /** What the phone wrote to the box last. */
        public byte[] written() {
            return shadowOf(gatt).getLatestWrittenBytes();
        }
    }
}
