/*
 * Registers a receiver on the application context that calls DNSResolver.onScreenOn each time the
 * user unlocks the device, and creates a network monitor. register may be called repeatedly; the
 * class lock and null checks keep one monitor and one receiver per process.
 */
package com.alibaba.pdns.net.networktype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.pdns.DNSResolver;
import com.alibaba.pdns.log.HttpDnsLog;

public final class ScreenUnlockMonitor {
    private static NetworkMonitor monitor;
    private static BroadcastReceiver unlockReceiver;

    public static void register(Context context) {
        if (context == null) return;
        synchronized (ScreenUnlockMonitor.class) {
            if (monitor == null) {
                monitor = new NetworkMonitorFactory().create(context);
            }
            if (unlockReceiver == null) {
                // Registering on the application context keeps the receiver from depending on a
                // short-lived caller context.
                final Context appCtx = context.getApplicationContext();
                unlockReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        String action = intent.getAction();
                        if (Intent.ACTION_USER_PRESENT.equals(action)) {
                            HttpDnsLog.d("[LockScreen] BroadcastReceiver: 收到ACTION_USER_PRESENT广播(用户解锁)");
                            // Errors as well as exceptions are caught so a resolver failure cannot
                            // escape the broadcast callback.
                            try {
                                DNSResolver.getInstance().onScreenOn();
                            } catch (Exception | Error e) {
                                HttpDnsLog.d("[LockScreen] BroadcastReceiver: 调用onScreenOn异常=" + e.getMessage());
                            }
                        }
                    }
                };
                IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
                appCtx.registerReceiver(unlockReceiver, filter);
            }
        }
    }
}
