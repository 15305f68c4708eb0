/*
 * Turns an air-conditioning status string from the network into fields of the stored MachineState
 * for the current user and latest device. The string is read as hex byte pairs, and the first five
 * bytes fill the record. The record is then saved, and listeners are notified when the app is in
 * the foreground. binaryString is a separate helper that expands hex text into bit text.
 */
package com.ixvavia.base.utils;

import android.text.TextUtils;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.library.utils.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;

public class ParseNetAirStatusUtils {

    private static String hexStr = "0123456789ABCDEF";
    private static String[] binaryArray = {"0000", "0001", "0010", "0011",
            "0100", "0101", "0110", "0111",
            "1000", "1001", "1010", "1011",
            "1100", "1101", "1110", "1111"};
    /**
     * Expands each hex digit into four bits; for example, "1f" gives "00011111". A null or empty
     * input gives "".
     */
    public String binaryString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String s = "";
        for (int i = 0; i < str.length(); i++) {
            int pos = -1;
            String bString = str.substring(i, i + 1);
            switch (bString) {
                case "0":
                    pos = 0;
                    break;
                case "1":
                    pos = 1;
                    break;
                case "2":
                    pos = 2;
                    break;
                case "3":
                    pos = 3;
                    break;
                case "4":
                    pos = 4;
                    break;
                case "5":
                    pos = 5;
                    break;
                case "6":
                    pos = 6;
                    break;
                case "7":
                    pos = 7;
                    break;
                case "8":
                    pos = 8;
                    break;
                case "9":
                    pos = 9;
                    break;
                case "a":
                    pos = 10;
                    break;
                case "b":
                    pos = 11;
                    break;
                case "c":
                    pos = 12;
                    break;
                case "d":
                    pos = 13;
                    break;
                case "e":
                    pos = 14;
                    break;
                case "f":
                    pos = 15;
                    break;
            }
            // 非小写十六进制字符不输出
            if (pos >= 0) {
                s += binaryArray[pos];
            }
        }
        return s;
    }

    /**
     * Synchronized so that two status updates on one instance cannot interleave their read, modify
     * and insert of the same record.
     */
    public synchronized void parseAirStatus(String airStatus){
        parseStatusWithoutOperation(airStatus);
    }

    private void parseStatusWithoutOperation(String airStatus) {
        if (airStatus != null && airStatus.length() > 0) {
            // Each byte takes two characters. An odd-length string makes the last substring
            // overrun and throw, and fewer than ten characters leaves too few bytes for the five
            // reads below.
            int len = airStatus.length() / 2;
            int[] ret = new int[len];
            String strTmp = "";
            for (int i = 0; i < airStatus.length(); i += 2) {
                strTmp = airStatus.substring(i, i + 2);//获取16进制的字符串，一次取两个的原因是数组字符串的长度是双倍的
                ret[i / 2] = Integer.parseInt(strTmp, 16);//把16进制字符串转化成10进制的数字
            }
            // Looks up the record for the logged-in user's id and the latest device MAC. If none
            // exists, it starts from the default state, and if that is also null it stops without
            // saving.
            MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(),SessionManager.getInstance().getLatestDeviceMac());
            if (machineState == null) {
                machineState = MachineState.getDefaultState();
                if (machineState == null) {
                    return ;
                }
            }

            int code = 0;
            machineState.setAir_open(String.valueOf(ret[code++]));
            // The temperature is sent as an offset from 16. For example, "0104020100" gives
            // air_open 1, temp 4 + 16 = 20, speed 2, ac_open 1 and version 0. Bytes after the
            // fifth are ignored.
            machineState.setAir_temp(String.valueOf(ret[code++] + 16));
            machineState.setAir_speed(String.valueOf(ret[code++]));
            machineState.setAc_open(String.valueOf(ret[code++]));
            machineState.setAir_version(String.valueOf(ret[code++]));
            // The record is inserted whether it was loaded from the store or built from the
            // default.
            DaoUtils.getInstance().getMachineStateDao().insert(machineState);
            // Both events are posted only when the app is in the foreground; a background update
            // just saves the record.
            if (ApplicationUtils.isAppForeground()) {
                EventBus.getDefault().post(new MessageEvent("", "signal_car_status"));
                EventBus.getDefault().post(new MessageEvent("", "car_air_status"));
            }

        }
    }
}
