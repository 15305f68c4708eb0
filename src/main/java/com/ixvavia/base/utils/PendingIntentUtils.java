/*
 * Wraps PendingIntent.getActivity and getService so that the extra flag bit is added on API 31 and
 * later. The class is static-only and cannot be instantiated.
 */
package com.ixvavia.base.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * fix pending intent flag
 * <p>
 * From {@link android.os.Build.VERSION_CODES#S} on, the immutable flag is added.
 *
 */
public final class PendingIntentUtils {

    private PendingIntentUtils() {
    }

    public static PendingIntent getActivity(
            Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, immutableFlags(flags));
    }

    public static PendingIntent getService(
            Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, immutableFlags(flags));
    }

    public static int immutableFlags(int flags) {
        if (Build.VERSION.SDK_INT >= 31) {
            // The bit is ORed in, so the caller's own flags are kept. For example,
            // FLAG_UPDATE_CURRENT keeps its bit and gains this one on API 31 and later, while
            // older API levels get the flags back unchanged.
            return flags | 0x4000000;
        }

        return flags;
    }

}
