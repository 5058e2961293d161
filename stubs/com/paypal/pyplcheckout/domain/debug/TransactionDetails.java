// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.domain.debug.TransactionDetails (not served).
package com.paypal.pyplcheckout.domain.debug;

/** The details of a checkout transaction. None is ever made here. */
public class TransactionDetails {
}
