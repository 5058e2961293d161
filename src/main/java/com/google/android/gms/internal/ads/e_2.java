package com.google.android.gms.internal.ads;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;

/**
 * Outlined API 33 read of the details screens' "movie" extra through the typed getParcelableExtra
 * (null when the extra is missing).
 */
public final class e_2 {
    private e_2() {
    }

    public static Media a(Intent intent) {
        return intent.getParcelableExtra("movie", Media.class);
    }
}
