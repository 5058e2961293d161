// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel (not served).
package com.paypal.android.platform.authsdk.captcha.analytics;

/**
 * A view model of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class CaptchaAnalyticsViewModel extends androidx.lifecycle.ViewModel {
    public static void b(CaptchaAnalyticsViewModel target, com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent event) {
    }
}
