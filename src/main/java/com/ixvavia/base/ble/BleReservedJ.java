package com.ixvavia.base.ble;

/**
 * Declares no members and cannot be instantiated on its own.
 */
public abstract class BleReservedJ {}
