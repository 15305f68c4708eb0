// Stands in for the GeTui push SDK's PushManager (its messages come from the maker's servers):
// keeps the push switch and a client id for this install, and delivers a message given to
// deliver() to the app's receiving service (a GTIntentService declared in the manifest with the
// action ACTION_MESSAGE) while push is initialised and on.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushManager {
    public static final String ACTION_MESSAGE = "com.igexin.sdk.action.MESSAGE";
    static final String EXTRA_PAYLOAD = "payload";
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private boolean on;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
        initialized = true;
        on = true;
    }

    public void turnOnPush(Context context) {
        on = true;
    }

    public void turnOffPush(Context context) {
        on = false;
    }

    public String getClientid(Context context) {
        if (!initialized) return null;
        SharedPreferences sp = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("cid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", id).apply();
        }
        return id;
    }

    /** Starts the receiving service with the payload; false when push is off or no service is declared. */
    public boolean deliver(Context context, String payload) {
        if (!initialized || !on) return false;
        Intent intent = new Intent(ACTION_MESSAGE).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null) return false;
        intent.setClassName(context.getPackageName(), info.serviceInfo.name);
        context.startService(intent.putExtra(EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
        return true;
    }
}
