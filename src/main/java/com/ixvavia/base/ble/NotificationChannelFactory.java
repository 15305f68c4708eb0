package com.ixvavia.base.ble;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level first.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
