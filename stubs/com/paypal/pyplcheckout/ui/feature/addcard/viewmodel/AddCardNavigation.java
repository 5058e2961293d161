// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation (not served).
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

/** A navigation step of the add-card screen. None is ever made here. */
public class AddCardNavigation {
}
