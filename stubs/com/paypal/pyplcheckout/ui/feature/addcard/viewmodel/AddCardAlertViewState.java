// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/** The alert state of the add-card screen. None is ever made here. */
public class AddCardAlertViewState {
}
