package com.amazon.aps.ads.util.adview;

import android.app.Dialog;
import android.view.Window;

/**
 * Outlined dialog set-up shared by the app's dialogs: d requests the window feature (1 is
 * Window.FEATURE_NO_TITLE), sets the layout as content and the cancelable flag, and returns the
 * dialog's window.
 */
public final class d_2 {
    private d_2() {
    }

    public static Window d(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
