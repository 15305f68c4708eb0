/*
 * Drives the whole binding flow against a simulated Bluetooth box. offerBox sets up the adapter,
 * the device, its GATT service and a scan result before any screen opens. The test then replies to
 * the app's writes by pushing notifications through boxSays, and it relies on pick and typePlate
 * to fill in the form screens. ScreenSteps.open and back carry each child screen's result to the
 * screen that started it. At the end, the stored car row is read by MAC to confirm what was saved.
 */
package com.fenlatra.car.ui.activity.bond;

import static com.fenlatra.car.AppTestSupport.advance;
import static com.fenlatra.car.AppTestSupport.await;
import static com.fenlatra.car.AppTestSupport.click;
import static com.fenlatra.car.AppTestSupport.toast;
import static com.fenlatra.car.AppTestSupport.type;
import static com.fenlatra.car.ScreenSteps.back;
import static com.fenlatra.car.ScreenSteps.open;
import static com.fenlatra.car.ScreenSteps.positiveButton;
import static com.fenlatra.car.ScreenSteps.row;
import static com.fenlatra.car.ScreenSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.car.AppTestSupport;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.MainActivity;
import com.fenlatra.car.ui.activity.user.NameChangeActivity;
import com.ixvavia.base.ble.BLEGattAttrs;
import com.ixvavia.base.ble.BLEPermission;
import com.ixvavia.base.ble.BLEProfile;
import com.ixvavia.base.ble.BLEService;
import com.ixvavia.base.ble.ConstantValues;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.bean.UserInfo;
import com.ixvavia.base.db.DaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/**
 * From the home tab's bind button a box in Bluetooth range is found, added on the server and
 * connected, its ICCID is synced, brand, model and year are picked from the server's lists, a plate
 * is typed on the plate keyboards, and the bound car then shows on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BondTest {

    /**
     * Its last byte, 0x16, is echoed in the MAC frame the box sends back, so the two must change
     * together.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:16";
    private static final String BOX = "Box-16";

    /**
     * Set by offerBox and reused by boxSays, so offerBox has to run before the box can answer.
     */
    private BluetoothGattCharacteristic rx;

    @Test
    public void bindsScannedBoxAndShowsCarOnHome() {
        AppTestSupport.startServer();
        UserInfo user = AppTestSupport.newUser("13800000016", "secret16");
        AppTestSupport.storeLogin(user);
        offerBox();
        // The BLE service is created before the home screen so that awaitGatt can reach the
        // connection through BLEService.getBLEService().
        Robolectric.buildService(BLEService.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no car, the home tab shows the bind button instead of the controls.
        View bondCar = main.findViewById(R.id.tv_bond_car);
        await(() -> bondCar.getVisibility() == View.VISIBLE && main.findViewById(R.id.ll_control).getVisibility() == View.GONE);
        click(bondCar);
        BondActivity bond = open(main, BondActivity.class);

        // The clock moves past one scan period so the scan finishes and the found box can appear
        // in the device list.
        advance(BLEProfile.SCANNING_PERIOD_TIME);
        RecyclerView devices = bond.findViewById(R.id.rv_device);
        await(() -> devices.getAdapter().getItemCount() == 1);
        // Tapping the box's row opens a confirmation dialog, and only its positive button starts
        // the connection.
        click(row(devices, 0));
        await(() -> positiveButton() != null);
        click(positiveButton());
        // The test holds until a connection exists and the app has written to it, so the box's
        // replies come after the app's first request.
        BluetoothGatt gatt = awaitGatt();
        // Two replies in this order, the network version first and then the OK, make the next
        // button visible.
        boxSays(gatt, ConstantValues.NET_VERSION_NETWORK);
        boxSays(gatt, ConstantValues.NETP_OK);
        assertEquals(View.VISIBLE, bond.tvNext.getVisibility());

        click(bond.tvNext);
        // The MAC sync request is the app's latest write beginning with "MAC"; the box answers
        // only after it has been sent.
        await(() -> new String(shadowOf(gatt).getLatestWrittenBytes()).startsWith("MAC"));
        // The first frame returns the box's own MAC as six raw bytes, and the eight-byte frame
        // after it completes the sync, which moves the bind screen to progress step 1.
        boxSays(gatt, frame(new byte[]{(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, 0x16}));
        boxSays(gatt, frame(new byte[]{0, 0, 0, 0, 0x12, 0x34, 0x56, 0x78}));
        await(() -> bond.getCurrentProgress() == 1);

        click(bond.tvNext);
        // Pressing next with no brand chosen is refused with a toast and the screen stays on the
        // same step.
        assertEquals("未选择汽车品牌", toast());

        click(bond.findViewById(R.id.tv_brand));
        // open expects the bind screen itself to have started each picker, and each one starts
        // only after the previous pick returns, so brand, type and version must stay in this
        // order.
        pick(bond, SelectBrandActivity.class, "Borealis");
        pick(bond, SelectCarTypeActivity.class, "Borealis B7");
        pick(bond, SelectCarVersionActivity.class, "2023款");
        click(bond.findViewById(R.id.tv_car_num));
        NameChangeActivity plate = open(bond, NameChangeActivity.class);
        typePlate(plate, "粤B12345");
        click(plate.findViewById(R.id.tv_right_btn));
        // back passes the plate screen's result to the bind screen, which writes the plate into
        // tv_car_num.
        back(bond, plate);
        assertEquals("粤B12345", ((TextView) bond.findViewById(R.id.tv_car_num)).getText().toString());

        click(bond.tvNext);
        await(bond::isFinishing);
        back(main, bond);
        TextView title = main.findViewById(R.id.tv_title);
        await(() -> BOX.equals(title.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_control).getVisibility());
        // The saved car row is looked up by the box's MAC, and its type, year and plate must match
        // what was picked and typed.
        UserCar car = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(MAC);
        assertEquals("Borealis B7 2023款 粤B12345", car.getType() + " " + car.getYear() + " " + car.getCarNum());
    }

    /** The box: the shield service, advertising in range, named BOX. */
    private void offerBox() {
        // The required BLE permissions are granted and the adapter is switched on, so the app's
        // checks pass without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLEPermission.getRequiredBlePermissions());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice box = adapter.getRemoteDevice(MAC);
        shadowOf(box).setName(BOX);
        BluetoothGattService shield = new BluetoothGattService(BLEProfile.UUID_BLE_SHIELD_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // TX can be written and RX can notify; the client-config descriptor on RX is what the app
        // writes to turn notifications on.
        shield.addCharacteristic(new BluetoothGattCharacteristic(BLEProfile.UUID_BLE_SHIELD_TX, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        rx = new BluetoothGattCharacteristic(BLEProfile.UUID_BLE_SHIELD_RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        rx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(BLEGattAttrs.CLIENT_CHARACTERISTIC_CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
        shield.addCharacteristic(rx);
        // When the app connects, the shield service is made discoverable and the connection is
        // reported with the box's MAC.
        shadowOf(box).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(shield);
            shadowOf(gatt).notifyConnection(MAC);
        });
        // One scan result at -60 dBm is the only device the list can show, so the list holds
        // exactly one row.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(box, null, -60, 0));
    }

    private static BluetoothGatt awaitGatt() {
        await(() -> BLEService.getBLEService().getConnBLEGatt() != null
                && shadowOf(BLEService.getBLEService().getConnBLEGatt()).getLatestWrittenBytes() != null);
        return BLEService.getBLEService().getConnBLEGatt();
    }

    private void boxSays(BluetoothGatt gatt, String text) {
        boxSays(gatt, text.getBytes());
    }

    /**
     * The box speaks by setting RX's value and calling the app's GATT callback directly, just as a
     * notification would.
     */
    private void boxSays(BluetoothGatt gatt, byte[] frame) {
        rx.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, rx);
        await(() -> true);
    }

    /** "MAC", the payload, CR LF: the box's answer to the MAC sync. */
    private static byte[] frame(byte[] payload) {
        // The frame is five bytes longer than the payload: three for "MAC" and two for CR LF, so a
        // 6-byte payload gives an 11-byte frame.
        byte[] out = new byte[payload.length + 5];
        out[0] = 'M';
        out[1] = 'A';
        out[2] = 'C';
        System.arraycopy(payload, 0, out, 3, payload.length);
        out[out.length - 2] = 0x0D;
        out[out.length - 1] = 0x0A;
        return out;
    }

    /** Opens the picker the bind screen started, taps the row named name and brings its answer back. */
    private static void pick(BondActivity bond, Class<? extends Activity> picker, String name) {
        Activity activity = open(bond, picker);
        RecyclerView list = activity.findViewById(R.id.rv_data);
        await(() -> list.getAdapter() != null);
        // Only the brand picker is filtered through its search box, and the test holds until the
        // typed name leaves exactly one row.
        if (picker == SelectBrandActivity.class) {
            // A brand searched as it is written keeps its row, and only that one.
            type(activity, R.id.et_search, name);
            await(() -> list.getAdapter().getItemCount() == 1);
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is laid out before it is read, because rows off screen have no view holder;
            // if no row carries the name, the test fails.
            View item = row(list, i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_car_name)).getText().toString())) {
                click(item.findViewById(R.id.ll_car_item));
                back(bond, activity);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** Types on the plate keyboards: the province key, then letters and digits. */
    private static void typePlate(NameChangeActivity activity, String plate) {
        KeyboardView keyboard = activity.findViewById(R.id.keyboard_view);
        View area = activity.findViewById(R.id.et_area);
        // Touching the province field first brings up the plate keyboard, and focus is then
        // requested on the same field.
        touch(area, 1, 1, 1);
        area.requestFocus();
        for (char c : plate.toCharArray()) {
            Keyboard.Key key = null;
            // getKeyboard() is read again for each character, so a switch from the province
            // keyboard to the letter keyboard is followed. A key matches when its first code
            // equals the character, and the last match wins; every character needs a key on the
            // keyboard showing at that moment.
            for (Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
                if (k.codes[0] == c) key = k;
            }
            // Key coordinates are measured inside the padding, so it is added to tap the key's
            // centre; since toY equals y, no move event is sent.
            float y = keyboard.getPaddingTop() + key.y + key.height / 2f;
            touch(keyboard, keyboard.getPaddingLeft() + key.x + key.width / 2f, y, y);
        }
    }
}
