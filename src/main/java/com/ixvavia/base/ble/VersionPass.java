/*
 * Builds a 14-byte message from the seconds elapsed since a fixed calendar point and the last two
 * octets of a MAC address: a fixed 8-byte prefix, the elapsed seconds as two 16-bit halves, and a
 * 16-bit check value. The check value chains mixCombine twice, first over the high half and the
 * MAC digits, then over the low half and the first result's low 16 bits. Each mixCombine scrambles
 * its inputs with mix. A static list of hex strings is also filled when the class loads.
 */
package com.ixvavia.base.ble;

import com.ixvavia.library.utils.EncryptUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VersionPass {
    static String[] nibblePairs = new String[]{"00", "01", "0f", "10", "11", "1f", "f0", "f1", "ff"};
    /**
     * Filled in order by the loop below with every 4-way concatenation of nibblePairs: 9^4 = 6561
     * strings of 8 hex characters.
     */
    static List passCombinations = new ArrayList<String>();

    static {
        for (int i = 0; i < nibblePairs.length; i++) {
            for (int j = 0; j < nibblePairs.length; j++) {
                for (int k = 0; k < nibblePairs.length; k++) {
                    for (int l = 0; l < nibblePairs.length; l++) {
                        String s = nibblePairs[i] + nibblePairs[j] + nibblePairs[k] + nibblePairs[l];
                        passCombinations.add(s);
                    }
                }
            }
        }
    }

    /**
     * Scrambles both inputs with mix, then weights them by 73 (binary 1001001) and 37 (binary
     * 100101); for example i = 1, j = 0 gives 73.
     */
    static int mixCombine(int i, int j) {
        j = mix(j);
        i = mix(i);
        return i * 0b000_001_001_001 + j * 0b000_000_100_101;
    }

    public static byte[] versionPass(String mac) {
        Calendar calendar = Calendar.getInstance();
        // Seconds are counted from a fixed local-time calendar point; the current milliseconds
        // left in the Calendar vanish in the division by 1000.
        calendar.set(2019, 0, 1, 0, 0, 0);
        long targetSecond = calendar.getTimeInMillis() / 1000;

        long secondTime = System.currentTimeMillis() / 1000 - targetSecond;
        Long v = Long.valueOf(secondTime);
        String hexString = Long.toHexString(v);

        StringBuilder high16String = new StringBuilder();
        StringBuilder low16String = new StringBuilder();

        // Left-pads the elapsed-seconds hex into two 4-digit halves: 0x1A2B3 (5 digits) gives high
        // 0001 and low A2B3, and past 8 digits only the last 8 are kept.
        int len = hexString.length();
        int macPass = 0;
        if (len <= 4) {//<=16bit
            high16String.append("0000");
            switch (hexString.length()) {
                case 0:
                    low16String.append("0000");
                    break;
                case 1:
                    low16String.append("000");
                    break;
                case 2:
                    low16String.append("00");
                    break;
                case 3:
                    low16String.append("0");
                    break;
            }
            low16String.append(hexString);
        } else if (len <= 8) {//>16bit and <=32bit
            low16String.append(hexString.substring(len - 4));
            switch (len) {
                case 8:
                    high16String.append(hexString.substring(0, len - 4));
                    break;
                case 7:
                    high16String.append("0");
                    high16String.append(hexString.substring(0, len - 4));
                    break;
                case 6:
                    high16String.append("00");
                    high16String.append(hexString.substring(0, len - 4));
                    break;
                case 5:
                    high16String.append("000");
                    high16String.append(hexString.substring(0, len - 4));
                    break;
            }
        } else {
            String sixFour = hexString.substring(len - 8);
            high16String.append(sixFour.substring(0, 4));
            low16String.append(sixFour.substring(4));
        }

        int v1 = Integer.parseInt(high16String.toString(), 16);
        int v2 = Integer.parseInt(low16String.toString(), 16);


        // Takes the last four hex digits of the MAC with colons removed, that is its final two
        // octets; fewer than four digits make substring throw.
        macPass = Integer.parseInt(mac.replace(":", "").substring(mac.replace(":", "").length() - 4, mac.replace(":", "").length()), 16);
        int go1 = mixCombine(v1, macPass);
        String secondString = Integer.toHexString(go1);
        // The second round uses only the low 16 bits of go1 when its hex form exceeds 4 digits,
        // else go1 itself; go1 = 73 is 49 in hex and is passed unchanged.
        int go2 = mixCombine(v2, secondString.length() > 4 ? Integer.parseInt(secondString.substring(secondString.length() - 4, secondString.length()), 16) : go1);
        String goString = Integer.toHexString(go2);

        // Keeps the low 16 bits of go2 and left-pads them to 4 hex digits, so hexString2Bytes
        // yields exactly two bytes.
        String finalString = Integer.toHexString((goString.length() > 4 ? Integer.parseInt(goString.substring(goString.length() - 4, goString.length()), 16) : go2));
        if (finalString.length() < 4) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 4 - finalString.length(); i++) {
                s.append(0);
            }
            finalString = s.toString() + finalString;
        }
        byte[] bytes1 = EncryptUtils.hexString2Bytes(high16String.toString());
        byte[] bytes2 = EncryptUtils.hexString2Bytes(low16String.toString());
        byte[] bytes3 = EncryptUtils.hexString2Bytes(finalString);
        // Fixed 8-byte prefix, then the high half, low half and check value, two bytes each.
        byte[] bytes = { 0x6e,0x65,0x74,0x70,0x61,0x73,0x73,0x3D, bytes1[0], bytes1[1], bytes2[0], bytes2[1], bytes3[0], bytes3[1]};
        return bytes;
    }

    /**
     * 取低三个半字节和剩余高位，按其和与交叉乘积对原值做混淆
     */
    private static int mix(int i) {
        // For i = 0x1234: nibbles 4, 3, 2, 1 sum to 10 and the cross products give 12 + 2 + 4 + 6
        // = 24, so the result is 4660 + 240 = 4900.
        int n0 = i & 0xf;
        int rest = (i - n0) >> 4;
        int n1 = rest & 0xf;
        rest = (rest - n1) >> 4;
        int n2 = rest & 0xf;
        int n3 = (rest - n2) >> 4;
        return i + (n0 + n1 + n2 + n3) * (n0 * n1 + n2 * n3 + n0 * n3 + n1 * n2);
    }
}
