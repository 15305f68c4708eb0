/*
 * Decides from the running SDK level which runtime permissions to request: the two legacy
 * external-storage permissions below Android 13, and notification posting from Android 13 on.
 */
package com.ixvavia.base.utils;

import android.Manifest;
import android.os.Build;

/**
 * 提供 Android 13+ 相关的运行时权限判断。
 */
public final class RuntimePermissionHelper {

    private RuntimePermissionHelper() {}

    /**
     * 返回当前版本仍需要向用户申请的遗留存储权限，Android 13 及以上返回空数组。
     */
    public static String[] getLegacyStoragePermissions() {
        if (!needsLegacyStoragePermission()) {
            // An empty array lets callers pass or loop over the result without a null or version
            // check.
            return new String[0];
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    /**
     * Android 13+ 需要显式请求 POST_NOTIFICATIONS。
     */
    public static boolean needsPostNotificationsPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Android 13 以下才需要 legacy 外部存储读写权限。
     */
    public static boolean needsLegacyStoragePermission() {
        // This uses the opposite comparison to needsPostNotificationsPermission, so on any device
        // exactly one of the two returns true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }
}
