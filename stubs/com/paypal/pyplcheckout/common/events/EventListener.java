// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.common.events.EventListener (not served).
package com.paypal.pyplcheckout.common.events;

/** Told of an event of PayPal's native checkout. */
public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
