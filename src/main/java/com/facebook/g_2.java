package com.facebook;

import android.app.Dialog;
import android.content.Context;

/**
 * Outlined dialog creation shared by the app's dialogs: d builds a dialog on the context,
 * requests the window feature (1 is Window.FEATURE_NO_TITLE), sets the layout as content and the
 * cancelable flag, and returns the dialog.
 */
public final class g_2 {
    private g_2() {
    }

    public static Dialog d(Context context, int feature, int layoutResId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
