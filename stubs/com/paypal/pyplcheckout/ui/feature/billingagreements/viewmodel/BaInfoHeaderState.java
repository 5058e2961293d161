// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState (not served).
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

/** The state of the billing agreement header. None is ever made here. */
public class BaInfoHeaderState {
}
