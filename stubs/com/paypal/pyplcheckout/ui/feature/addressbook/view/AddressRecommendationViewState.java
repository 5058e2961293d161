// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState (not served).
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

/** The state of the address recommendation screen. None is ever made here. */
public class AddressRecommendationViewState {
}
