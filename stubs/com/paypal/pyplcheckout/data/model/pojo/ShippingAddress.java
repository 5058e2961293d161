// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.data.model.pojo.ShippingAddress (not served).
package com.paypal.pyplcheckout.data.model.pojo;

/** A shipping address of the buyer. None is ever made here. */
public class ShippingAddress {
}
