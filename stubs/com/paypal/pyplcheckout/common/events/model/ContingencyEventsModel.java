// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel (not served).
package com.paypal.pyplcheckout.common.events.model;

/** The state of a contingency (an extra step) of the checkout. None is ever made here. */
public class ContingencyEventsModel {
}
