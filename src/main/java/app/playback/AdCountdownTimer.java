/*
 * Runs a ten-second countdown while a dialog shows a web page, then closes the dialog and opens an
 * episode. On the first tick it sets up the dialog's WebView and loads the configured page. The
 * adapter's isLoading flag, shared with the adapter, stops later ticks from loading the page
 * again. When the countdown ends it dismisses the dialog, opens the episode at the stored index,
 * clears isLoading, and cancels and clears any timer the adapter still holds.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.ui2.AppConstants;

public final class AdCountdownTimer extends CountDownTimer {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int index;

    public AdCountdownTimer(int index, Dialog dialog, LatestEpisodes episodes, EpisodeAdapter.EpisodeViewHolder holder) {
        // Ten seconds in total with a tick each second, so onTick runs about ten times before
        // onFinish.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();

        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        holder.openEpisode(episodes, index);

        EpisodeAdapter adapter = holder.adapter;
        // Clearing the flag lets the next countdown load the page again on its own first tick.
        adapter.isLoading = false;
        CountDownTimer countDownTimer = adapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // The ad page is loaded only on the first tick
        if (!holder.adapter.isLoading) {
            WebView web = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            web.getSettings().setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient());

            WebSettings settings = web.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty configured URL falls back to the server base URL with "webview"
            // appended.
            if (holder.adapter.appConfig.getSettings().getWebViewUrl() != null
                    && !holder.adapter.appConfig.getSettings().getWebViewUrl().isEmpty()) {
                web.loadUrl(holder.adapter.appConfig.getSettings().getWebViewUrl());
            } else {
                web.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }

            holder.adapter.isLoading = true;
        }
    }
}
