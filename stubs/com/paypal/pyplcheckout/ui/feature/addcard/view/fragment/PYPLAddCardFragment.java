// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

/**
 * A fragment of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class PYPLAddCardFragment extends androidx.fragment.app.Fragment {
    public static void o(PYPLAddCardFragment target, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState state) {
    }
}
