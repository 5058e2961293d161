// Stand-in for the PayPal Checkout SDK's com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent (not served).
package com.paypal.android.platform.authsdk.captcha.ui;

/** An event of the captcha screen. None is ever made here. */
public class CaptchaEvent {
}
