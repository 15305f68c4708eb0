package com.ixvavia.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts on the application context. Callable from any thread: the toast is shown on the
 * main thread, and a new toast replaces the one still showing.
 */
public class ToastHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void showToast(@StringRes int resId) {
        showToast(ApplicationUtils.getApp().getString(resId));
    }

    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> showToast(msg));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(ApplicationUtils.getApp(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * Forgets the current toast without cancelling it, so it stays up after its screen closes.
     */
    public static void reset() {
        sToast = null;
    }
}
