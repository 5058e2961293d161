/*
 * Runs a ten-second countdown with one-second ticks while a dialog shows a web page before an
 * episode. The first tick enables JavaScript, loads the configured page or the base-url fallback,
 * and sets the outer isLoading flag so later ticks skip the load. onFinish dismisses the dialog,
 * resumes the episode through the holder, clears the flag, then cancels and nulls the outer
 * countDownTimer.
 */
package app.playback;

import android.app.Dialog;

import app.ui2.AppConstants;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

/**
 * Shows the web view before the episode for ten seconds, then resumes the episode.
 */
public final class WebViewAdTimer extends android.os.CountDownTimer {

    public final EpisodeAdapter.EpisodeViewHolder holder;

    public final Dialog dialog;

    public final LatestEpisodes episode;

    public WebViewAdTimer(Dialog dialog, LatestEpisodes episodes,
                          EpisodeAdapter.EpisodeViewHolder holder) {
        // 10000 ms in total at 1000 ms intervals, so about ten onTick calls come before onFinish.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episodes;
    }

    @java.lang.Override
    public final void onFinish() {
        dialog.dismiss();
        holder.resumeAfterAds(episode);
        // Clearing isLoading lets the next countdown load the page again on its first tick.
        holder.outer.isLoading = false;
        if (holder.outer.countDownTimer != null) {
            holder.outer.countDownTimer.cancel();
            holder.outer.countDownTimer = null;
        }
    }

    @android.annotation.SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @java.lang.Override
    public final void onTick(long millisUntilFinished) {
        // The flag guards the setup, so settings and the page load happen once per countdown
        // rather than on every tick.
        if (!holder.outer.isLoading) {
            android.webkit.WebView webView =
                    dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // With a WebViewClient set, links followed in the page load inside this WebView
            // instead of being handed to another app.
            webView.setWebViewClient(new android.webkit.WebViewClient());
            final android.webkit.WebSettings web_settings = webView.getSettings();
            web_settings.setSupportMultipleWindows(false);
            web_settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured URL is used when it is non-null and non-empty; otherwise the webview
            // path under the app base URL is loaded.
            if (holder.outer.appConfig.getSettings().getWebViewUrl() != null
                    && !holder.outer.appConfig.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(holder.outer.appConfig.getSettings().getWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.baseUrl + "webview");
            }
            holder.outer.isLoading = true;
        }
    }
}
