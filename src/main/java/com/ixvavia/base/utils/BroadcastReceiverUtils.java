package com.ixvavia.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class BroadcastReceiverUtils {

    private BroadcastReceiverUtils() {
    }

    /**
     * From API 33 a receiver registered at run time must say whether other apps may reach it; this
     * one takes broadcasts from this app and the system only.
     */
    public static void registerNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
