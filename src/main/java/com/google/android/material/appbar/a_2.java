package com.google.android.material.appbar;

import android.content.Context;
import android.content.Intent;

/** Outlined API 26 service start: b starts the intent's service as a foreground service. */
public final class a_2 {
    private a_2() {
    }

    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
