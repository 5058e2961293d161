// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

/** The state of the available-balance view. None is ever made here. */
public class AvailableBalanceState {
}
