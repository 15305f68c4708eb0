/*
 * Parses plain-text strings from the BLE device that are not JSON. The version and MAC strings are
 * checked by shape and saved through SPUtils. The battery value is read from the first three
 * characters. The methods are independent of one another, and none of them reads its Context
 * argument.
 */
package com.ixvavia.base.utils;

import android.content.Context;

import com.ixvavia.library.utils.SPUtils;

/**
 * 解析BLE或其它地方过来的无法用json解析的数据
 */

public class ParseDataUtils {

    /**
     * 返回true 解析成功 false 解析失败
     *
     * @param s
     * @param context
     * @return
     */
    public static boolean parseVersionData(String s, Context context) {
        // Any string that starts with a lowercase "v" is stored whole as the last device version;
        // nothing after the "v" is checked.
        if (s == null || !s.startsWith("v"))
            return false;
        SPUtils.getInstance().put("last_ble_device_version", s);
        return true;
    }

    /**
     * 返回true 解析成功 false 解析失败
     *
     * @param s
     * @param context
     * @return
     */
    public static boolean parseMacData(String s, Context context) {
        if (s == null)
            return false;
        int l = s.length();
        // The input must be exactly 12 characters followed by "MAC". The characters themselves are
        // not checked for hex.
        if (l != 15 || !s.substring(12, 15).equals("MAC"))
            return false;
        // Drops the "MAC" suffix, then joins the remaining 12 characters in pairs with colons. For
        // example, "A1B2C3D4E5F6MAC" is stored as "A1:B2:C3:D4:E5:F6".
        s = s.substring(0, l - 3);
        StringBuffer sb = new StringBuffer();
        sb.append(s.substring(0, 2));
        sb.append(":");
        sb.append(s.substring(2, 4));
        sb.append(":");
        sb.append(s.substring(4, 6));
        sb.append(":");
        sb.append(s.substring(6, 8));
        sb.append(":");
        sb.append(s.substring(8, 10));
        sb.append(":");
        sb.append(s.substring(10, 12));
        SPUtils.getInstance().put("macs", sb.toString());
        return true;
    }

    /**
     * @param s
     * @param context
     * @return true 电量数据有效，false 无效数据
     */
    public static boolean notifyLowBatteryIfNeeds(String s, Context context) {
        // Only checks whether the value is valid; it raises no notification.
        int battery = parseBatteryData(s);
        if (battery == -1) {
            return false;
        }
        return true;
    }

    /**
     * 无效数据==-1
     *
     * @param s
     * @return
     */
    public static int parseBatteryData(String s) {
        int battery = -1;
        // Only the first three characters are read, and the third must be "V". For example,
        // "12V..." gives 12. A non-numeric prefix such as "AbV" throws NumberFormatException, and
        // "-1V" gives -1, which callers treat as invalid.
        if (s != null && s.length() >= 3) {
            String str = s.substring(0, 3);
            if (str.endsWith("V")) {
                battery = Integer.parseInt(str.substring(0, str.length() - 1));
            }
        }
        return battery;
    }

}
