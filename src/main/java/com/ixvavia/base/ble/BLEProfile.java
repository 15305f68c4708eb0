/*
 * Shared BLE constants: broadcast action strings and extra keys for connection and data events,
 * timing values, an RSSI threshold, request codes, and the shield service and TX/RX characteristic
 * UUIDs. Two source-retention annotations, PassFlag and ACTION_BLE_STATE, let lint limit annotated
 * parameters and fields to the listed values. They have no runtime effect.
 */
package com.ixvavia.base.ble;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.UUID;

public interface BLEProfile {

    /**
     * ＢＡＴ电池电量蓝牙消息交互标志
     */
    int BATTERY_PASS = 3;
    /**
     * Together with BATTERY_PASS, this is one of the only two values PassFlag accepts.
     */
    int VERSION_PASS = 4;

    @IntDef({BATTERY_PASS, VERSION_PASS})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @interface PassFlag {
    }

    /**
     * ACTION_BLE_STATE leaves out ACTION_BLE_ON_DESCRIPTOR_WRITE and
     * ACTION_GATT_SERVICES_DISCOVERED_upgrade. Lint flags those two where this annotation is
     * applied.
     */
    @StringDef({ACTION_BLE_DISABLED, ACTION_BLE_ENABLED,
            ACTION_GATT_CONNECTING, ACTION_GATT_CONNECTED, ACTION_GATT_DISCONNECTING, ACTION_GATT_DISCONNECTED,
            ACTION_GATT_SERVICES_DISCOVERED, ACTION_DATA_AVAILABLE,
            ACTION_START_DISCOVER, ACTION_GATT_RSSI, ACTION_GATT_NET_VERSION_OK, ACTION_GATT_PASSWORD_OK})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    @interface ACTION_BLE_STATE {
    }

    /**
     * Its value equals its own name and lacks the "ACTION_BC_" prefix the other broadcast actions
     * carry.
     */
    String ACTION_BLE_ON_DESCRIPTOR_WRITE = "ACTION_BLE_ON_DESCRIPTOR_WRITE";
    // Bluetooth
    String ACTION_BLE_DISABLED = "ACTION_BC_BLE_DISABLED";
    String ACTION_BLE_ENABLED = "ACTION_BC_BLE_ENABLED";
    // Gatt
    String ACTION_GATT_CONNECTING = "ACTION_BC_GATT_CONNECTING";
    String ACTION_GATT_CONNECTED = "ACTION_BC_GATT_CONNECTED";
    String ACTION_GATT_DISCONNECTING = "ACTION_BC_GATT_DISCONNECTING";
    String ACTION_GATT_DISCONNECTED = "ACTION_BC_GATT_DISCONNECTED";
    String ACTION_GATT_SERVICES_DISCOVERED = "ACTION_BC_GATT_SERVICES_DISCOVERED";
    /**
     * Its value ends in "SERVICES_UPGRADE" rather than "SERVICES_DISCOVERED", so receivers must
     * register it separately.
     */
    String ACTION_GATT_SERVICES_DISCOVERED_upgrade = "ACTION_BC_GATT_SERVICES_UPGRADE";
    String ACTION_GATT_RSSI = "ACTION_BC_GATT_RSSI";
    String ACTION_GATT_NET_VERSION_OK = "ACTION_BC_GATT_NET_VERSION_OK";
    String ACTION_GATT_PASSWORD_OK = "ACTION_BC_GATT_PASSWORD_OK";
    // Data
    String ACTION_DATA_AVAILABLE = "ACTION_BC_DATA_AVAILABLE";
    /**
     * These are extra keys for the data and RSSI values attached to broadcasts, not actions
     * themselves.
     */
    String EXTRA_RX_MSG_DATA = "EXTRA_RX_MSG_DATA";
    String EXTRA_RX_RSSI_DATA = "EXTRA_RX_RSSI_DATA";
    String ACTION_START_DISCOVER = "ACTION_START_DISCOVER";

    long SAFE_CONNECT_TIME = 1000L;
    long RECONNECT_DELAY_TIME = 2000L;
    long RECONNECT_DELAY_TIME_LONG = 5000L;
    /**
     * RSSI_READ_TIME is an int among long timing values.
     */
    int RSSI_READ_TIME = 3;
    long SUCCESS_CONNECT_TIME = 2000L;

    /**
     * 等待关闭的时间
     */
    long CLOSE_DELAY_TIME = 1000L;

    /**
     * 判断距离的最小标准值
     */
    int BLUE_GATT_RSSI_VALUE = -80;
    /**
     * 间隔3000毫秒扫描 3s
     */
    long SCANNING_PERIOD_TIME = 3000L;
    /**
     * 当前命令
     */
    int BLUE_GATT_CONNECT_REQUEST = 1;
    /**
     * 启动查找服务的蓝牙动作
     */
    int BLUE_GATT_DISCOVER_SERVICE_REQUEST = 3;

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string. Because these fields
     * initialise when the interface does, a bad BLEGattAttrs value fails at that point.
     */
    UUID UUID_BLE_SHIELD_TX = UUID.fromString(BLEGattAttrs.BLE_SHIELD_TX);

    UUID UUID_BLE_SHIELD_RX = UUID.fromString(BLEGattAttrs.BLE_SHIELD_RX);

    UUID UUID_BLE_SHIELD_SERVICE = UUID.fromString(BLEGattAttrs.BLE_SHIELD_SERVICE);
}
