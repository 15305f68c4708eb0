/*
 * Text commands sent to the device and the reply strings expected back, plus units, battery-level
 * codes, distance labels and default numeric settings shared across the BLE code.
 */
package com.ixvavia.base.ble;

/**
 * 一些文本信息，单位的定义，参数的设置默认值，还有按钮的各种状态
 */
public interface ConstantValues {
    /**
     * Reply constants are mostly uppercase while command constants are lowercase, so the text sent
     * and the text received differ in case.
     */
    String REPLYAUTOUNLOCK = "SET AUTO KEY OK";
    String REPLYDEFAULTSETTING = "RESET OK";
    String DEFAULTSETTING = "reset";
    double CONNBATTERY = 0.13;
    double DISCONNBATTERY = 0.03;
    /**
     * VERSIONUNIT and BATTERYUNIT differ only in letter case.
     */
    String VERSIONUNIT = "v";
    String BATTERYUNIT = "V";
    long BATTERYMAX = 1000000;
    String SETDISTANCE = "setdistance";
    String SETDISTANCEOK = "SETDISTANCE OK";
    String SETDISTANCEER = "SETDISTANCE ER";
    String SETDIS = "setdis";
    /**
     * DISSET and SET_DIS keep a trailing space, unlike SETDIS, so a value can be appended directly
     * after them. BLE_MAC follows the same pattern.
     */
    String DISSET = "disset ";
    String GET_DISSET = "get disset";
    String SET_DIS = "setdis ";
    String GETBLESETTING = "getsetstate";
    String GET_DEV_VERSION = "getversion";
    /**
     * The two NetVersion replies differ only in the final digit, so the whole string must be
     * compared.
     */
    String NET_VERSION_SINGLE = "NetVersion=0";
    String NET_VERSION_NETWORK = "NetVersion=1";
    String NETP_OK = "netp ok";
    String NETP_ERR = "netp err";
    String SET_PASSWORD_OK = "SET PASS OK";
    String PAIR_RESET = "pair reset";
    String OAD = "goimagea";
    String OADPASSWORD = "131";
    long REMINDINTERVALTIME = 3600;
    /**
     * The battery-level codes run from 30 (too low) up to 33 (sufficient).
     */
    int BATTERY_SUFFICIENT = 33;     //电力充足
    int BATTERY_COMMON = 32;  //电力一般
    int BATTERY_Lower = 31;   //电量稍低
    int BATTERY_LOW = 30;     //电量太低
    String MODERATE = "moderate";
    String FAR = "far";
    String FURTHER = "further";
    String NEAR = "near";
    String CLOSE = "close";
    String NO_PAIR = "nopair";
    String NO_APP_CON = "noappcon";
    String ENABLE = "enable";
    String AUTO_CLOSE_WIN = "autoclosewin";
    String NO_AUTO_CLOSE_WIN = "noautoclosewin";
    String AUTO_CLOSE_WIN_OK = "auto win ok";
    String NO_AUTO_CLOSE_WIN_OK = "no auto win ok";
    String ENABLE_PAIRING = "enablepairing0";
    String AUTOUNLOCK = "useautokey";
    String KEYNUMEROK = "SET BOND NUM OK";
    String BUSY = "busy";
    String DISCON = "discon";
    String MAC = "MAC";
    String GET_DEV_POWER = "get_v";
    String BLE_BIND = "request blebind";
    String BLE_UNBIND = "request bleunbind";
    String BLE_BIND_SUCCESS = "bind success";
    String BLE_UNBIND_SUCCESS = "unbind success";
    String BLE_BIND_FAIL = "bind fail";
    String BLE_UNBIND_FAIL = "unbind fail";
    String BLE_MAC = "blemac ";
    String GET_BIND_MAC = "get bindmac";
    /**
     * DIS_SUCCESS and DIS_FAIL begin with a space, so they serve as suffixes appended after
     * another word.
     */
    String DIS_SUCCESS = " success";
    String DIS_FAIL = " fail";
    String REBOOT = "reboot";
    /**
     * 出厂用户密码
     */
    String DEVICE_DEFAULT_PWD_USER = "131670";
    /**
     * 出厂管理员新密码
     */
    String DEVICE_DEFAULT_PWD_ADMIN = "131676";

}
