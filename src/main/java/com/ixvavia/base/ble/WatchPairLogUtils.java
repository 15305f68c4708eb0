/*
 * Prefixes each trace event with a fixed tag and appends it through FileUtils to one shared log
 * file.
 */
package com.ixvavia.base.ble;

import com.ixvavia.library.utils.FileUtils;

/**
 * 手表配对链路文件日志，统一写入 {@link #LOG_FILE_NAME}。
 */
public final class WatchPairLogUtils {

    public static final String LOG_FILE_NAME = "watch_pair_trace.log";

    private WatchPairLogUtils() {
    }

    public static void log(String event) {
        FileUtils.saveDebugInfo("[WatchPair] " + event, LOG_FILE_NAME);
    }
}
