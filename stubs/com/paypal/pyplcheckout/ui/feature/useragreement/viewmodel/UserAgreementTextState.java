// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState (not served).
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

/** The state of the user agreement text. None is ever made here. */
public class UserAgreementTextState {
}
