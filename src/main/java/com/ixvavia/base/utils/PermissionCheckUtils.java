/*
 * Checks runtime permissions against the application context of the Context it is built with. Each
 * check asks ContextCompat at call time, and nothing is cached.
 */
package com.ixvavia.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限判断工具类
 *
 */
public class PermissionCheckUtils {
    private Context mContext;

    public PermissionCheckUtils(Context context) {
        // Keeps only the application context, so the instance does not hold the Context passed in.
        mContext = context.getApplicationContext();
    }

    /**
     * Returns true only for PERMISSION_DENIED.
     */
    public boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns true as soon as one permission is missing. An empty argument list returns false.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }
}
