// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.data.model.pojo.ShippingMethods (not served).
package com.paypal.pyplcheckout.data.model.pojo;

/** The shipping methods offered for an order. None is ever made here. */
public class ShippingMethods {
}
