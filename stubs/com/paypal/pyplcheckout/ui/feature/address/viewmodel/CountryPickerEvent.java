// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent (not served).
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

/** An event of the country picker. None is ever made here. */
public class CountryPickerEvent {
}
