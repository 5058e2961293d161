/*
 * Counts down ten seconds in one-second ticks while a dialog shows a web page before playback,
 * then closes the dialog and passes the history entry to the player host. The first tick loads the
 * page once, guarded by the host's webViewLoaded flag. onFinish clears that flag and cancels the
 * timer stored on the host, so the next run starts fresh.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer{
  public final Dialog dialog;
  public final History history;

  public final PlayerHost parent;
  public AdCountdownTimer(Dialog dialog,History history,PlayerHost holder) {
    // A 10000 ms total with a 1000 ms interval gives about ten onTick calls before onFinish.
    super(10000, 1000);
    this.parent=holder;
    this.dialog=dialog;
    this.history=history;
  }

  @Override
  public void onFinish() {
    dialog.dismiss();
    PlayerHost holder=  parent;
    holder.onAdFinished(history);
    // Reset here so the next countdown loads the page again on its first tick.
    holder.host.webViewLoaded = false;
    if (  holder.host.countdownTimer != null) {
      holder.host.countdownTimer.cancel();
      holder.host.countdownTimer= null;
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onTick(long millisUntilFinished) {
    PlayerHost holder=parent;
    // This flag keeps the page from reloading on every one-second tick.
    if (!holder.host.webViewLoaded) {
      WebView webView =  dialog.findViewById(R.id.webViewVideoBeforeAds);
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebViewClient());
      webSettings = webView.getSettings();
      webSettings.setSupportMultipleWindows(false);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
      webView.loadUrl(holder.host.appComponent.getSettings().getWebViewUrl());
      holder.host.webViewLoaded = true;
    }
  }
}
