/*
 * Builds identifiers for outgoing requests: a 16-hex-character device id, resolved once from
 * ANDROID_ID or else a random fallback, and request ids that join it to a 16-digit hex counter.
 * init stores the application context so the first resolution can read ANDROID_ID; a resolution
 * before init caches the random fallback for the process.
 */
package com.alibaba.pdns.manager;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class ClientIdManager {
    private static final String installIdKey = "pdns_install_id";
    private static final String cacheStatsKey = "pdns_cache_stats";
    /**
     * Seeded with the clock shifted left 20 bits so ids from a later process start rarely overlap;
     * %016x prints each increment as 16 hex digits.
     */
    private static final AtomicLong idCounter = new AtomicLong(System.currentTimeMillis() << 20);
    private static String androidIdHex = null;
    private static volatile boolean idResolved = false;
    private static String installId = null;
    private static volatile boolean statsLoaded = false;
    private static Context appContext = null;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            getDeviceId();
        }
    }

    public static String nextRequestId() {
        return "android_" + getDeviceId() + "_" + String.format("%016x", idCounter.incrementAndGet());
    }

    public static String getDeviceId() {
        // Double-checked locking: idResolved is volatile and written after androidIdHex, so a
        // thread that sees it true also sees the id.
        if (idResolved) return androidIdHex;
        synchronized (ClientIdManager.class) {
            if (idResolved) return androidIdHex;
            try {
                Context ctx = appContext;
                if (ctx != null) {
                    String aid = android.provider.Settings.Secure.getString(ctx.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                    if (aid != null && !aid.isEmpty()) {
                        if (aid.length() >= 16) {
                            androidIdHex = aid.substring(aid.length() - 16).toLowerCase(Locale.US);
                        } else {
                            // Short ids are left-padded with zeros, e.g. "abc" becomes
                            // "0000000000000abc".
                            androidIdHex = String.format("%16s", aid).replace(' ', '0').toLowerCase(Locale.US);
                        }
                        idResolved = true;
                        return androidIdHex;
                    }
                }
            } catch (Exception ignored) {
            }
            // No usable ANDROID_ID: fall back to 16 random hex characters
            String fb = UUID.randomUUID().toString().replace("-", "");
            // A dashless UUID has 32 hex characters, so this keeps the last 16.
            androidIdHex = fb.substring(Math.max(0, fb.length() - 16)).toLowerCase(Locale.US);
            idResolved = true;
            return androidIdHex;
        }
    }
}
