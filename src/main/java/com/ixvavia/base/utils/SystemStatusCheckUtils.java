/*
 * Reports whether Bluetooth is on (false when the device has no adapter) and whether a network is
 * connected.
 */
package com.ixvavia.base.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class SystemStatusCheckUtils {

    public static boolean isBleOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonUtils.isNetWorkAvailable(context);
    }
}
