/*
 * Uses the system resources, so the width is the whole display's, not one window's.
 */
package com.ixvavia.library.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
