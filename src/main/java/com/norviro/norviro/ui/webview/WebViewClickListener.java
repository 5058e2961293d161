package com.norviro.norviro.ui.webview;

import android.view.View;

import app.ui.callbacks.GdprDialogListener;
import com.norviro.norviro.ui.settings.SettingsActivity;

/**
 * Kind 1 is the settings screen's about dialog's privacy button: it shows the settings' privacy
 * policy in the settings' privacy dialog.
 */
public final class WebViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public WebViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new GdprDialogListener((SettingsActivity) target).onClick(view);
    }
}
