package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;

/**
 * Outlined API 26 channel set-up for the foreground service's channel: a keeps its ongoing
 * notification off the launcher badge.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
