/*
 * Counts down ten seconds while an ad dialog shows a web page, then dismisses the dialog and plays
 * the media through the holder's owner. The first tick loads the page and sets the adapter's
 * isAdShown flag, so later ticks skip the load. onFinish clears that flag, then cancels and clears
 * the adapter's timer reference.
 */
package app.playback;

import android.app.Dialog;

import app.ui2.AppConstants;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

/**
 * Shows the web view before the media for ten seconds, then plays the media.
 */
public final class AdWebViewTimer extends android.os.CountDownTimer {

    public final MediaStreamObserver holder;

    public final Media media;

    public final Dialog dialog;

    public AdWebViewTimer(MediaStreamObserver holder, Dialog dialog, Media media) {
        // Runs 10000 ms in total with a tick every 1000 ms, so onTick fires about ten times before
        // onFinish.
        super(10000,1000);
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @java.lang.Override
    public final void onFinish() {
        dialog.dismiss();
        holder.owner.playMedia(media);
        // Resetting the flag lets the next countdown load the page again on its first tick.
        holder.owner.adapter.isAdShown = false;
        if (holder.owner.adapter.timer != null) {
            holder.owner.adapter.timer.cancel();
            holder.owner.adapter.timer = null;
        }
    }

    @android.annotation.SuppressLint("SetTextI18n")
    @java.lang.Override
    public final void onTick(long l) {
        // The flag guards the load, so the page is requested once per countdown rather than on
        // every tick.
        if (!holder.owner.adapter.isAdShown) {
            android.webkit.WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new android.webkit.WebViewClient());
            final android.webkit.WebSettings web_settings = webView.getSettings();
            web_settings.setSupportMultipleWindows(false);
            web_settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured URL is used when it is non-null and non-empty; otherwise the page under
            // the app base URL is loaded.
            if (holder.owner.adapter.settings.getSettings().getWebViewUrl() != null
                    && !holder.owner.adapter.settings.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(holder.owner.adapter.settings.getSettings().getWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.baseUrl + "webview");
            }
            holder.owner.adapter.isAdShown = true;
        }
    }
}
