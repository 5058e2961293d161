// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse (not served).
package com.paypal.pyplcheckout.data.model.pojo.response;

/** The answer to an address look-up. None is ever made here. */
public class AddressAutoCompletePlaceIdResponse {
}
