// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener (not served).
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

/** Told when the checkout's client configuration changes. */
public interface UpdateClientConfigListener {
}
