/*
 * Decides how the play button starts a Media on the details screen. After the Wi-Fi guard, the
 * tests run in a fixed order and the first match wins. Premium media plays directly when g0_2.c on
 * the auth manager gives 1. A webview delay of 1 opens a countdown web-view dialog. Subscription
 * mode on, non-premium media and g0_2.c giving 0 lead to ad-supported playback. Anything else
 * plays directly.
 */
package com.norviro.norviro.ui.streaming;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.p0_2;

import app.bundle.BundleAdapter;
import app.ui2.DialogHelper;
import app.ui2.NetworkUtils;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

public final class PlayClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog;
        final StreamingetailsActivity a = activity;
        // With "wifi_check" on and the device on mobile data, the wifi dialog shows and
        // playback stops there.
        if (a.sharedPreferences.getBoolean("wifi_check", false)
                && NetworkUtils.isOnMobileData(a)) {
            DialogHelper.showWifiDialog(a);
            return;
        }

        final Media m = media;
        if (m.getPremium() == 1
                && g0_2.c(a.authManager) == 1) {
            a.settingsManager.getSettings();
            a.playMedia(m);
        } else
        if (a.settingsManager.getSettings().getWebviewDelay() == 1) {
            dialog = new Dialog(a);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);

            WindowManager.LayoutParams lp1 = p0_2.b(dialog.getWindow(), 0);
            BundleAdapter.copyWindowAttributes(dialog, lp1);
            lp1.gravity = Gravity.BOTTOM;
            lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp1.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The started timer is stored on the activity in countdownTimer. Its constructor
            // receives the dialog, the media and the activity.
            a.countdownTimer = new StreamingetailsActivity.WebviewCountDownTimer(dialog, m, a).start();
            dialog.show();

            dialog.getWindow().setAttributes(lp1);
        } else
        if (a.settingsManager.getSettings().getSubscriptionMode() == 1
                && m.getPremium() != 1
                && g0_2.c(a.authManager) == 0) {
            // Example: subscription mode 1, premium 0, g0_2.c giving 0 and webview delay 0 reach
            // this branch. With premium 1 and g0_2.c giving 0, the same settings fall through to
            // playMedia instead.
            a.openWithAds(m);
        } else {
            a.playMedia(m);
        }
    }
}
