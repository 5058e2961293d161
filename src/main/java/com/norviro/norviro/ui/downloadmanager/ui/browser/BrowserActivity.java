package com.norviro.norviro.ui.downloadmanager.ui.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

/**
 * A small browser for finding files to download: it loads the address given as the intent's data
 * and reports page loads through {@link #pageEvents} (app.observers.DispatchingObserver kind 4
 * turns them into a rebuilt options menu).
 */
public class BrowserActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    /** The flag the options menu is built from; set by the menu's callback. */
    public Boolean menuFlag = Boolean.FALSE;
    /** True while a page is loading. */
    public boolean isLoading;
    public WebView webView;
    public final MutableLiveData<BrowserEvents.PageEvent> pageEvents = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoading = true;
                pageEvents.setValue(BrowserEvents.PageEvent.PAGE_STARTED);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageEvents.setValue(BrowserEvents.PageEvent.PAGE_FINISHED);
            }
        });
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getData().toString());
        }
    }

    /** Shows the finished page's title in the action bar. */
    public void handlePageFinished() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(webView.getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
