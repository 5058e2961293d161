// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/** The loading state of the add-card screen. None is ever made here. */
public class AddCardLoadingState {
}
