// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.common.events.ResultData (not served).
package com.paypal.pyplcheckout.common.events;

/** The data an event of the checkout carries. None is ever made here. */
public class ResultData {
}
