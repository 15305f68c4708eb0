package com.ixvavia.base.utils;

/**
 * Byte helpers for the OAD image header: little-endian 16-bit values.
 */
public class Conversion {

    public static int buildUint16(byte hi, byte lo) {
        return ((hi & 0xFF) << 8) | (lo & 0xFF);
    }

    public static byte loUint16(int v) {
        return (byte) (v & 0xFF);
    }

    public static byte hiUint16(int v) {
        return (byte) ((v >> 8) & 0xFF);
    }
}
