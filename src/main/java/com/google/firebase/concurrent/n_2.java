package com.google.firebase.concurrent;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined API 26 channel creation: a builds the channel of the pending downloads' notifications
 * with the given name (low importance).
 */
public final class n_2 {
    public static final String CHANNEL_ID = "pending_downloads_notify_chan";

    private n_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
