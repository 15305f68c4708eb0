/*
 * Static helpers for Bluetooth Low Energy setup: they check hardware support and adapter state,
 * choose the runtime permissions for the running SDK level, check whether they are granted, and
 * ask the system to enable Bluetooth. check and initBLE resolve the application Context through
 * ApplicationUtils.getApp() rather than taking one. Both enable requests use
 * startActivityForResult with REQUEST_ENABLE_BT.
 */
package com.ixvavia.base.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixvavia.library.utils.ApplicationUtils;

public class BLEPermission {
    private static final String TAG = "BLEPermission";

    /**
     * The system enable dialog reports back to the owner Activity's onActivityResult with this
     * request code, so the handler there must compare against this value.
     */
    public final static int REQUEST_ENABLE_BT = 1;

    /**
     * Returns true only if the device reports the BLE feature, a BluetoothManager is available,
     * and its adapter exists and is enabled. Unlike initBLE, it does not null-check the Context.
     */
    public static  boolean check() {
        Context context = ApplicationUtils.getApp();

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        } else {
            BluetoothManager bluetoothManager =
                    (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false without asking when owner or adapter is null or the adapter is already on. A
     * true result only means the enable dialog was launched, not that Bluetooth is now on.
     */
    public static boolean requestOpenBLEIfDisabled(Activity owner, BluetoothAdapter mBluetoothAdapter) {
        if (owner == null || mBluetoothAdapter == null || mBluetoothAdapter.isEnabled()) {
            return false;
        }
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        owner.startActivityForResult(enableBtIntent, BLEPermission.REQUEST_ENABLE_BT);
        return true;
    }


    /**
     * API 31 and above gets scan, connect and fine location. Lower levels get fine location only,
     * which older versions need for BLE scanning.
     */
    public static String[] getRequiredBlePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+
            return new String[] {
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        // Android 11 及以下：BLE 扫描需要定位权限
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }


    /**
     * A null Context counts as not granted. The loop returns false at the first permission not
     * granted, so all must be granted for true.
     */
    public static boolean hasRequiredBlePermissions(Context context) {
        if (context == null) return false;
        String[] perms = getRequiredBlePermissions();
        for (String p : perms) {
            int r = ContextCompat.checkSelfPermission(context, p);
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Returns the adapter only when it is usable. Every failure, whether no Context, no BLE
     * feature, no manager, no adapter or a disabled adapter, returns the same null, so callers
     * cannot tell which.
     */
    public static BluetoothAdapter initBLE() {

        Context context = ApplicationUtils.getApp();
        if (context == null) {
            return null;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return null;
        }

        BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null){
            return null;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter;
    }

    /**
     * This overload launches the enable dialog whenever initBLE returns null. That includes a
     * missing Context or missing BLE feature, not only a disabled adapter.
     */
    public static boolean requestOpenBLEIfDisabled(Activity owner) {
        if (owner == null) return false;
        BluetoothAdapter adapter = initBLE();
        if (adapter == null) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            owner.startActivityForResult(enableBtIntent, BLEPermission.REQUEST_ENABLE_BT);
            return true;
        }
        return false;
    }

    public static void noBLEPermissionTips(Activity activity, BluetoothAdapter bluetoothAdapter) {
    }
}
