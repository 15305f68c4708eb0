/*
 * Parses one hex-string frame reported by the device into an array of string fields, or null. An
 * optional "55aabb" prefix and "0d0a" suffix are stripped first. The remaining payload must be 12
 * or 16 hex characters long. The battery and bind-distance fields are decoded as signed values by
 * parseIntValue.
 */
package com.ixvavia.base.ble;

import android.text.TextUtils;

/**
 * 解析蓝牙上报的十六进制数据帧
 */
public class ByteParseFromBle {

    private static final String startFlag = "55aabb";
    private static final String endFlag = "0d0a";

    public static String[] parseData(String oneData) {
        if (TextUtils.isEmpty(oneData)) {
            return null;
        }
        // Stripping happens only when both markers are present. The check is case-sensitive, so an
        // uppercase "55AABB" frame keeps its wrapper.
        if (oneData.startsWith(startFlag) && oneData.endsWith(endFlag)) {
            oneData = oneData.substring(6, oneData.length() - 4);
        }
        // Payloads under 12 characters return null here. Lengths 13 to 15 or over 16 reach the
        // final null.
        if(oneData.length() < 12){
            return null;
        }
        String device = oneData.substring(0, 6);
        String dataId = oneData.substring(6, 8);
        // The distance field stays as raw hex text. Only battery is converted: "85" becomes 133,
        // then "-5".
        String distatce = oneData.substring(8, 10);
        String battery = oneData.substring(10, 12);
        // Non-hex characters make Integer.parseInt throw NumberFormatException, and it is not
        // caught.
        battery = String.valueOf(Integer.parseInt(battery, 16));
        battery = parseIntValue(battery);
        if (oneData.length() == 12) {
            return new String[]{device, dataId, distatce, battery};
        }

        if (oneData.length() == 16) {
            String distance_BIND = "0";
            String distance_bind = "0";
            String[] data = new String[]{device, dataId, distatce, battery, distance_BIND, distance_bind};

            // Chars 12-14 fill data[4] directly. Chars 14-16 go through 2*v-113, so "30" (48)
            // gives "-17", and this lands in data[5].
            int distance_bindValue = Integer.parseInt(oneData.substring(12, 14), 16);
            int distance_BINDValue = Integer.parseInt(oneData.substring(14, 16), 16);
            distance_bind = parseIntValue(String.valueOf(distance_bindValue));
            distance_BIND = parseIntValue(String.valueOf(2 * distance_BINDValue - 113));
            data[4] = distance_bind;
            data[5] = distance_BIND;
            return data;
        }

        return null;
    }

    /**
     * Treats values of 128 or more as sign-magnitude: it subtracts 128 and adds "-", except that
     * 128 gives "0". So "10" stays "10" and "255" gives "-127". Input must parse as an integer.
     */
    public static String parseIntValue(String oneData){
        boolean symbol = false;
        String value;
        if (Integer.parseInt(oneData) >= 128){
            value = (Integer.parseInt(oneData) - 128)+"";
            if (Integer.parseInt(value) > 0){
                symbol = true;
            }
        }else {
            value = Integer.parseInt(oneData)+"";
        }
        return symbol? "-"+value : value+"";
    }
}
