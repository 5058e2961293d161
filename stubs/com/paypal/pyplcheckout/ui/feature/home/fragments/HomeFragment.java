// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment (not served).
package com.paypal.pyplcheckout.ui.feature.home.fragments;

/**
 * A fragment of PayPal's native checkout.
 * That screen is never opened here (a PayPal payment never goes past the button), so nothing
 * is shown; the static methods are the handlers that the app's merged listeners call, and
 * they change nothing.
 */
public class HomeFragment extends androidx.fragment.app.Fragment {
    public static void p(HomeFragment target, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation navigation) {
    }

    public static void r(HomeFragment target, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState state) {
    }

    public static void t(HomeFragment target, com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner banner) {
    }
}
