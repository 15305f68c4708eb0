/*
 * Enforces one process-wide cooldown. setDelayTime stores a duration and the moment it was set,
 * and isDelay reports whether that duration is still running, showing a toast while it is. A
 * duration of zero turns the check off.
 */
package com.ixvavia.base.utils;

import com.ixvavia.base.R;
import com.ixvavia.library.utils.ApplicationUtils;
import com.ixvavia.library.utils.ToastHelper;

public class RemoteDelayUtils {
    private static long lastOperationTime = 0L;
    private static long delayTime = 0L;

    public static final long OTHER_DELAY=3000;
    public static final long LOCK_DELAY=3000;
    public static final long WINDOW_DELAY=3000;
    public static long lastTrunkDelayTime = 0;

    /**
     * 设置延时
     */
    public static void setDelayTime(long ms){
        delayTime=ms;
        lastOperationTime = System.currentTimeMillis();
    }

    /**
     * 是否延迟
     */
    public static boolean isDelay(){
        boolean isDelay = false;
        // Example: setDelayTime(3000) at t=1000 makes this true for any t below 4000 and false
        // from t=4000 on.
        if (delayTime != 0&&(System.currentTimeMillis() - lastOperationTime < delayTime)) {
            isDelay = true;
        }

        if(isDelay) {
            ToastHelper.showToast(ApplicationUtils.getApp().getString(R.string.delay_tips));
        }

        return isDelay;
    }

}
