/*
 * Shows a text message as a short Android toast in the given context.
 */
package com.ixvavia.base.utils.maputils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
