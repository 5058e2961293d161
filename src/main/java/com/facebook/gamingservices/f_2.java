package com.facebook.gamingservices;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Outlined API 26 channel creation: a builds the default notification channel with the given name. */
public final class f_2 {
    public static final String CHANNEL_ID = "default_notify_chan";

    private f_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
