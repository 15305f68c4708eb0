/*
 * Sets up the DNSResolver HTTP DNS client once, which AliHttpDns later queries: it selects HTTPS
 * lookups, turns caching on and preloads the host from ServerKeys.getHost().
 */
package com.ixvavia.library.http;

import android.content.Context;

import com.alibaba.pdns.DNSResolver;

public final class AliDnsHelper {
    private static final String TAG = "AliDnsHelper";
    private static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    private static volatile boolean initialized;

    private AliDnsHelper() {
    }

    public static void init(Context context) {
        // Unlocked fast path; the second check inside the lock stops two racing threads from both
        // running the setup.
        if (context == null || initialized) {
            return;
        }
        synchronized (AliDnsHelper.class) {
            if (initialized) {
                return;
            }
            try {
                DNSResolver.Init(context.getApplicationContext(), ACCOUNT_ID, ACCESS_KEY_ID, ACCESS_KEY_SECRET);
                DNSResolver.setSchemaType("https");
                DNSResolver.setEnableCache(true);
                String[] hosts = new String[]{ServerKeys.getHost()};
                DNSResolver.getInstance().preLoadDomains("1", hosts);
                // Set only after every setup call has returned, so a throwing call leaves it false
                // and a later init tries again.
                initialized = true;
            } catch (Throwable t) {
            }
        }
    }
}
