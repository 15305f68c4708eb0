/*
 * Keeps wake locks in static fields so they can be acquired and released from different places.
 * The wakeLock field holds one lock, either CPU-only or bright-screen, and it is created at most
 * once until releaseWakeLock clears it. A second lock, built on the first wakeAndUnlock call,
 * turns the screen on or off according to that call's flag.
 */
package com.ixvavia.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

/**注意:需要在AndroidManifest.xml中加上<uses-permission android:name="android.permission.WAKE_LOCK"></uses-permission>  */
public class WakeLockUtil {
    /**
     * Both acquire methods share this field, so whichever runs first wins and the other does
     * nothing until releaseWakeLock sets it back to null.
     */
    public static PowerManager.WakeLock wakeLock = null;

    /** The lock used by wakeAndUnlock, kept so that a later call can release it. */
    private static PowerManager.WakeLock brightWakeLock = null;

    /*** 保持设备处于唤醒状态  */
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running. ON_AFTER_RELEASE lets the screen stay on a
            // little longer once the lock is released.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "wakeLockUtil");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    /*** 保持屏幕常亮，并且处于唤醒状态  */
    @SuppressLint("InvalidWakeLockTag")
    @SuppressWarnings("deprecation")
    public static void acquireWakeLockSCREENON(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "wakeLockUtil");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    /*** 释放设备电源锁  */
    public static void releaseWakeLock(Context context) {
        if (wakeLock != null) {
            wakeLock.release();
            // Clearing the field lets the next acquire call build and take a fresh lock.
            wakeLock = null;
        }
    }

    /**
     * 唤醒手机屏幕并解锁
     */
    public static void wakeAndUnlock(boolean b, Context context) {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is built on the first call and reused afterwards. ACQUIRE_CAUSES_WAKEUP turns
        // the screen on when it is acquired.
        @SuppressWarnings("deprecation")
        PowerManager.WakeLock mWakelock = brightWakeLock != null ? brightWakeLock : pm.newWakeLock( PowerManager.SCREEN_BRIGHT_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");//用SCREEN_BRIGHT_WAKE_LOCK“点亮”屏幕
        // Storing the lock means a later call with false releases the same lock an earlier call
        // with true acquired.
        brightWakeLock = mWakelock;
        if (b) {
            mWakelock.acquire();//点亮亮屏
        } else {
            // Releasing a lock that is not held throws a RuntimeException, which is swallowed
            // here, so calling with false is harmless when nothing is held.
            try {
                mWakelock.release();//释放屏
            }catch (Exception e){

            }
        }
    }

}
