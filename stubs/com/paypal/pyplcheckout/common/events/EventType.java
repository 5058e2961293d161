// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.common.events.EventType (not served).
package com.paypal.pyplcheckout.common.events;

/** The type of an event of PayPal's native checkout. */
public interface EventType {
}
