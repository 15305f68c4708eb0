/*
 * Passes a tag and message straight to Android's Log.i.
 */
package com.ixvavia.base.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
