// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity (not served).
package com.paypal.pyplcheckout.ui.feature.home.activities;

/**
 * The activity of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PYPLHomeActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void I(PYPLHomeActivity target, boolean value) {
    }

    public static void J(PYPLHomeActivity target, com.paypal.pyplcheckout.common.events.EventType eventType, com.paypal.pyplcheckout.common.events.ResultData result) {
    }

    public static void K(PYPLHomeActivity target, boolean value) {
    }

    public static void L(PYPLHomeActivity target, com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel.State state) {
    }
}
