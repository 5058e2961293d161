/*
 * Countdown that keeps an ad page on screen in a dialog before the media starts. On the first tick
 * it sets up the WebView and loads the page, and a flag on the shared adapter stops it from
 * loading again. When time runs out, it closes the dialog, asks the owner to launch the media,
 * clears the flag, and cancels and drops the adapter's stored timer.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

import app.ui2.AppConstants;

public final class StreamCountdownTimer extends CountDownTimer {
    public final PlayMediaObserver outer;
    public final Dialog dialog;
    public final Media media;

    public StreamCountdownTimer(PlayMediaObserver outer, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms, so about ten ticks before onFinish.
        super(10000, 1000);
        this.outer = outer;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        outer.owner.launchAfterAd(media);
        // Clearing the flag lets the next countdown load the ad page again.
        outer.owner.adapter.adsLoaded = false;

        // The adapter's stored timer is cancelled and set to null, so it cannot fire again for
        // this media.
        if (outer.owner.adapter.adTimer != null) {
            outer.owner.adapter.adTimer.cancel();
            outer.owner.adapter.adTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        // the ads page is loaded only once per countdown
        if (!outer.owner.adapter.adsLoaded) {
            WebView adsView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            adsView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps page navigation inside this view.
            adsView.setWebViewClient(new WebViewClient());

            WebSettings adsSettings = adsView.getSettings();
            adsSettings.setJavaScriptEnabled(true);
            // Pop-up windows are turned off, both as extra windows and as windows opened by
            // scripts.
            adsSettings.setSupportMultipleWindows(false);
            adsSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The URL from settings is used when it is non-null and non-empty. Otherwise the page
            // at baseUrl plus "webview" is loaded.
            if (outer.owner.adapter.preferences.getSettings().getWebViewUrl() != null
                    && !outer.owner.adapter.preferences.getSettings().getWebViewUrl().isEmpty()) {
                adsView.loadUrl(outer.owner.adapter.preferences.getSettings().getWebViewUrl());

            } else {
                adsView.loadUrl(AppConstants.baseUrl + "webview");
            }

            // Set after the load call, so later ticks in the same countdown skip the whole setup.
            outer.owner.adapter.adsLoaded = true;
        }
    }
}
