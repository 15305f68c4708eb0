package com.ixvavia.library.customerview;

import android.content.Context;

public class SizeUtils {

    /**
     * dp to px, rounded to the nearest pixel: 150 dp at density 3.0 gives 450 px.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
