package com.norviro.norviro.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Opens the app's web page screen from the activity held as target; kind 1 is the about dialog's
 * page button on the settings screen.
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
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(activity, WebViewActivity.class));
    }
}
