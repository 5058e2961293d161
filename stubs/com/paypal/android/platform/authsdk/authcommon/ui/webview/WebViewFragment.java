// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment (not served).
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

/**
 * A fragment of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class WebViewFragment extends androidx.fragment.app.Fragment {
    public static void n(WebViewFragment target, Boolean value) {
    }

    public static void o(WebViewFragment target, Boolean value) {
    }

    public static void p(WebViewFragment target, Boolean value) {
    }

    public static void q(WebViewFragment target, Boolean value) {
    }
}
