// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment (not served).
package com.paypal.pyplcheckout.ui.feature.auth;

/**
 * A fragment of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class NativeAuthParentFragment extends androidx.fragment.app.Fragment {
    public static void o(NativeAuthParentFragment target, android.view.View clicked) {
    }
}
