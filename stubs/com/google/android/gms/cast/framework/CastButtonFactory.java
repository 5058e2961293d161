// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastButtonFactory (Play services, not served).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

/**
 * Sets up the Cast button. The real one takes androidx.mediarouter's MediaRouteButton; here any
 * View is taken. No receiver device is ever found, so the button is hidden.
 */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, View mediaRouteButton) {
        CastContext.getSharedInstance(context);
        mediaRouteButton.setVisibility(View.GONE);
    }
}
