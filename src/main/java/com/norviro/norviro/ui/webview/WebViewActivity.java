package com.norviro.norviro.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.AppModule;

/**
 * The subscription page on the web, opened from the premium entries of the settings and the
 * subscription screens: the page of the intent extra {@code "link"}, else the settings' link page
 * ({@code link_url}). Without either the screen closes.
 */
public class WebViewActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("link");
        if (link == null || link.isEmpty()) {
            link = AppModule.provideSettingsManager(getApplication()).getSettings().getLinkUrl();
        }
        if (link == null || link.trim().isEmpty()) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
