/*
 * Runs a ten-second countdown while a dialog is shown. The first tick loads a web page into the
 * dialog's web view, and when time runs out the media stream starts. The activity's webViewLoaded
 * flag is shared state: the first tick sets it so that later ticks skip the setup, and onFinish
 * clears it so the next countdown loads the page again.
 */
package app.ui.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.ui2.AppConstants;

// Shows a web ad in the dialog while counting down, then starts the media
public final class AdWaitTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdWaitTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // A total of 10*1000 ms with a 1000 ms interval ticks about once a second for ten seconds
        // before onFinish runs.
        super(10*1000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startStream(media);
        activity.webViewLoaded = false;
        // Cancels and drops the timer the activity has stored, so the activity keeps no finished
        // timer.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.webViewLoaded) {
            final WebView mWebView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            WebSettings settings = mWebView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured non-empty URL takes priority. Otherwise the page at the app's base URL
            // followed by "webview" is loaded.
            if (activity.settingsManager.getSettings().getWebViewUrl() != null && !activity.settingsManager.getSettings().getWebViewUrl().isEmpty()) {
                mWebView.loadUrl(activity.settingsManager.getSettings().getWebViewUrl());
            } else {
                mWebView.loadUrl(AppConstants.baseUrl + "webview");
            }
            activity.webViewLoaded = true;
        }
    }
}
