// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner (not served).
package com.paypal.pyplcheckout.ui.feature.threeds;

/** The banner shown over a 3-D Secure step. None is ever made here. */
public class ThreeDSTopBanner {
}
