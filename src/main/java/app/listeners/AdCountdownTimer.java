/*
 * Counts down ten seconds while a pre-roll dialog shows a web page, then closes the dialog and
 * plays the chosen episode. The first tick sets up the dialog's WebView and loads either the URL
 * from settings or a fallback under the base URL. The fragment's webViewLoaded flag keeps later
 * ticks from loading the page again. On finish the flag is reset so the next countdown loads the
 * page afresh, and the fragment's stored timer is cancelled and cleared.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.AppConstants;

import com.norviro.norviro.R;

import com.norviro.norviro.data.model.episode.Episode;

public final class AdCountdownTimer extends CountDownTimer
{
    public final MediaListFragment.ListItemActions owner;
    public final Dialog dialog;
    public final Episode source;
    public final int index;

    public AdCountdownTimer(final int index, final Dialog dialog, final MediaListFragment.ListItemActions owner, final Episode source)
    {
        // Ten seconds in all with a tick each second, so onTick runs about ten times; only the
        // first does any work, because it sets the flag that later ticks check.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.source = source;
        this.index = index;
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(final long millisUntilFinished)
    {
        if (!owner.fragment.webViewLoaded)
        {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL with "webview" appended.
            if (owner.fragment.settingsManager.getSettings().getWebViewUrl() != null && !owner.fragment.settingsManager.getSettings().getWebViewUrl().isEmpty())
            {
                webView.loadUrl(owner.fragment.settingsManager.getSettings().getWebViewUrl());
            }
            else
            {
                webView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            owner.fragment.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish()
    {
        dialog.dismiss();
        owner.playEpisode(source, index);
        owner.fragment.webViewLoaded = false;
        if (owner.fragment.countDownTimer != null)
        {
            owner.fragment.countDownTimer.cancel();
            owner.fragment.countDownTimer = null;
        }
    }
}
