// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.domain.userprofile.model.UserState (not served).
package com.paypal.pyplcheckout.domain.userprofile.model;

/** The state of the buyer's profile. None is ever made here. */
public class UserState {
}
