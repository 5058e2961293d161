// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence (not served).
package com.paypal.pyplcheckout.ui.animation.sequences;

/**
 * An animation of PayPal's native checkout screen.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class CheckoutAnimationSequence {
    public static void a(CheckoutAnimationSequence target) {
    }

    public static void b(CheckoutAnimationSequence target) {
    }
}
