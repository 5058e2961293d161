// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel (not served).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/** A card of the checkout's funding options. */
public class CardUiModel {

    /** A card of one payment source. */
    public static class PaymentSourceUiModel extends CardUiModel {
    }
}
