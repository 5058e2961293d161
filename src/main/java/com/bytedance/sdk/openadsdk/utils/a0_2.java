package com.bytedance.sdk.openadsdk.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined API 26 channel creation: b builds the channel of the running downloads' progress
 * notifications with the given name (low importance: no sound on every update).
 */
public final class a0_2 {
    public static final String CHANNEL_ID = "active_downloads_notify_chan";

    private a0_2() {
    }

    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
