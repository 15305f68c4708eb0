/*
 * Builds and reads the byte frames exchanged with a watch-pairing peer: header 0x77 0x99, a
 * little-endian command, a little-endian payload length, the payload, then a one-byte additive
 * checksum. Pair and delete frames carry a six-byte MAC reversed by macToLittleEndian, and parse
 * turns replies into a ParseResult, reading list replies with macToBigEndian. Outgoing MAC text
 * passes through normalizeMac and isValidMac, so dash, colon or bare hex forms all work.
 */
package com.ixvavia.base.ble;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WatchPairProtocol {
    private WatchPairProtocol() {
    }

    /**
     * Header bytes; parse compares them as unsigned values, so 0x99 matches even though the byte
     * is negative in Java.
     */
    public static final byte FRAME_HEADER_0 = 0x77;
    public static final byte FRAME_HEADER_1 = (byte) 0x99;
    public static final short CMD_PAIR = 0x0002;
    public static final short CMD_LIST = 0x0003;
    public static final short CMD_DELETE = 0x0004;
    public static final short CMD_WRITE_ACK = 0x0005;

    public static final int PAIR_RESULT_SUCCESS = 0;
    public static final int PAIR_RESULT_TIMEOUT = 1;
    public static final int PAIR_RESULT_CHECKSUM_FAIL = 2;
    public static final int PAIR_RESULT_COUNT_EXCEED = 3;
    public static final int PAIR_RESULT_DUPLICATE = 4;
    public static final int PAIR_RESULT_UNKNOWN = 5;

    public static class PairResult {
        public int pairedCount;
        public int resultCode;
    }

    /**
     * macs is filled only for list replies and pairResult only for pair replies of at least eight
     * bytes; any other command leaves both empty.
     */
    public static class ParseResult {
        public short command;
        public final List<String> macs = new ArrayList<>();
        public PairResult pairResult;
    }

    public static byte[] buildPairCommand(String watchMac) {
        return buildMacCommand(CMD_PAIR, watchMac);
    }

    public static byte[] buildDeleteCommand(String watchMac) {
        return buildMacCommand(CMD_DELETE, watchMac);
    }

    /**
     * Seven-byte frame with zero payload length; its checksum is 0x77+0x99+0x03 = 275, whose low
     * byte 0x13 goes into frame[6].
     */
    public static byte[] buildListCommand() {
        byte[] frame = new byte[7];
        frame[0] = FRAME_HEADER_0;
        frame[1] = FRAME_HEADER_1;
        frame[2] = (byte) (CMD_LIST & 0xFF);
        frame[3] = (byte) ((CMD_LIST >> 8) & 0xFF);
        frame[4] = 0;
        frame[5] = 0;
        frame[6] = checksum(frame, 6);
        return frame;
    }

    /**
     * Returns null for a null array, fewer than seven bytes or a wrong header; otherwise a
     * ParseResult with at least the command set.
     */
    public static ParseResult parse(byte[] value) {
        if (value == null || value.length < 7) {
            return null;
        }
        if ((value[0] & 0xFF) != (FRAME_HEADER_0 & 0xFF) || (value[1] & 0xFF) != (FRAME_HEADER_1 & 0xFF)) {
            return null;
        }
        ParseResult result = new ParseResult();
        // Command is little-endian: bytes 0x03 0x00 give 0x0003.
        result.command = (short) ((value[2] & 0xFF) | ((value[3] & 0xFF) << 8));
        // A pair reply of exactly seven bytes skips this branch and returns with pairResult still
        // null.
        if (result.command == CMD_PAIR && value.length >= 8) {
            PairResult pairResult = new PairResult();
            pairResult.pairedCount = value[6] & 0xFF;
            pairResult.resultCode = value[7] & 0xFF;
            result.pairResult = pairResult;
            return result;
        }
        if (result.command == CMD_LIST && value.length >= 7) {
            int count = value[6] & 0xFF;
            int offset = 7;
            // Byte 6 is the announced count and each MAC takes six bytes from offset 7; the loop
            // also stops when six more bytes would run past the array, so a short frame yields
            // fewer MACs than count.
            for (int i = 0; i < count && offset + 6 <= value.length; i++, offset += 6) {
                result.macs.add(macToBigEndian(value, offset));
            }
            return result;
        }
        return result;
    }

    /**
     * Returns the upper-case colon form, e.g. " aa-bb-cc-dd-ee-ff " becomes "AA:BB:CC:DD:EE:FF";
     * null or empty gives an empty string.
     */
    public static String normalizeMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        String upper = mac.trim().toUpperCase(Locale.US).replace('-', ':');
        StringBuilder hex = new StringBuilder(12);
        for (int i = 0; i < upper.length(); i++) {
            char ch = upper.charAt(i);
            // Every non-hex character is dropped, so any separator, or none as in "aabbccddeeff",
            // still yields twelve digits.
            if ((ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F')) {
                hex.append(ch);
            }
        }
        if (hex.length() != 12) {
            // Without exactly twelve hex digits, colon-containing input comes back only trimmed
            // and upper-cased, and isValidMac then rejects it.
            return upper.contains(":") ? upper : "";
        }
        StringBuilder built = new StringBuilder(17);
        for (int i = 0; i < hex.length(); i += 2) {
            if (i > 0) {
                built.append(':');
            }
            built.append(hex, i, i + 2);
        }
        return built.toString();
    }

    /**
     * Accepts only the upper-case, colon-separated form that normalizeMac produces; lower case or
     * dashes fail.
     */
    public static boolean isValidMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        return mac.matches("^([0-9A-F]{2}:){5}[0-9A-F]{2}$");
    }

    /**
     * Thirteen bytes: six header bytes, the MAC at offset 6, then the checksum; an invalid MAC
     * throws IllegalArgumentException rather than returning null.
     */
    private static byte[] buildMacCommand(short cmd, String watchMac) {
        byte[] mac = macToLittleEndian(watchMac);
        if (mac == null || mac.length != 6) {
            throw new IllegalArgumentException("invalid watch mac: " + watchMac);
        }
        byte[] frame = new byte[13];
        frame[0] = FRAME_HEADER_0;
        frame[1] = FRAME_HEADER_1;
        frame[2] = (byte) (cmd & 0xFF);
        frame[3] = (byte) ((cmd >> 8) & 0xFF);
        frame[4] = 6;
        frame[5] = 0;
        System.arraycopy(mac, 0, frame, 6, 6);
        frame[12] = checksum(frame, 12);
        return frame;
    }

    /**
     * Reverses byte order: "11:22:33:44:55:66" becomes 0x66 0x55 0x44 0x33 0x22 0x11; returns null
     * when the normalized text is not a valid MAC.
     */
    public static byte[] macToLittleEndian(String mac) {
        String normalized = normalizeMac(mac);
        if (!isValidMac(normalized)) {
            return null;
        }
        String[] parts = normalized.split(":");
        byte[] bigEndian = new byte[6];
        for (int i = 0; i < 6; i++) {
            bigEndian[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        byte[] littleEndian = new byte[6];
        for (int i = 0; i < 6; i++) {
            littleEndian[i] = bigEndian[5 - i];
        }
        return littleEndian;
    }

    /**
     * Inverse of macToLittleEndian: reads value[offset+5] down to value[offset], so six bytes must
     * exist from offset.
     */
    public static String macToBigEndian(byte[] value, int offset) {
        StringBuilder builder = new StringBuilder();
        for (int i = 5; i >= 0; i--) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(String.format(Locale.US, "%02X", value[offset + i] & 0xFF));
        }
        return builder.toString();
    }

    /**
     * Adds the first length bytes as unsigned values and keeps the low eight bits, so sums past
     * 255 wrap.
     */
    public static byte checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xFF;
        }
        return (byte) (sum & 0xFF);
    }
}
