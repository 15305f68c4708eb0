package com.ixvavia.base.ble;

/**
 * UUID strings of the box's serial "shield" GATT service: the app writes to TX and is notified on
 * RX. CLIENT_CHARACTERISTIC_CONFIG is the standard descriptor that switches notifications on.
 */
public class BLEGattAttrs {
    public static final String BLE_SHIELD_TX = "713d0003-503e-4c75-ba94-3148f18d941e";
    public static final String BLE_SHIELD_RX = "713d0002-503e-4c75-ba94-3148f18d941e";
    public static final String BLE_SHIELD_SERVICE = "713d0000-503e-4c75-ba94-3148f18d941e";
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
}
