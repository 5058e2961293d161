package com.facebook.appevents;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** Outlined cast look-up: e gives the current cast session of the shared cast context, or null. */
public final class f_2 {
    private f_2() {
    }

    public static CastSession e(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
