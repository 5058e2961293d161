/*
 * Runs a countdown while a dialog shows a web page before playback. The first tick that finds the
 * controller's webViewLoaded flag false loads the page into the dialog's WebView and sets the
 * flag, so later ticks skip the load. When the count ends, the dialog closes, playback starts for
 * the media, and the controller's flag and stored timer are reset, so a later countdown loads the
 * page again.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.AppConstants;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;

public final class WebViewTimer extends CountDownTimer {

    public final PlayerObserver container;
    public final Dialog alertDialog;
    public final Media media;

    public WebViewTimer(PlayerObserver holder, Dialog dialog, Media media) {
        // The countdown runs 10 * 1000 ms in total and ticks every 1000 ms.
        super(10 * 1000, 1000);
        this.container = holder;
        this.alertDialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        PlayerObserver holder = container;

        // The page is loaded only once per countdown
        if (!holder.handler.outer.webViewLoaded) {
            WebView webView = alertDialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured, non-empty web view URL is used first; a null or empty one falls back
            // to BASE_URL followed by webview.
            if (holder.handler.outer.preferences.getSettings().getWebViewUrl() != null && !holder.handler.outer.preferences.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(holder.handler.outer.preferences.getSettings().getWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            holder.handler.outer.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        alertDialog.dismiss();
        PlayerObserver holder = container;
        holder.handler.startPlayback(media);
        MediaPlaybackController controller = holder.handler.outer;
        controller.webViewLoaded = false;
        final CountDownTimer countDownTimer = controller.countDownTimer;
        // Cancels and clears whatever timer the controller has stored, which may be this one, and
        // skips this step when the field is null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            holder.handler.outer.countDownTimer = null;
        }
    }
}
