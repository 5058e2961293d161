// Stand-in for Stripe's com.stripe.android.model.PaymentMethodCreateParams (Stripe Android SDK, not served).
package com.stripe.android.model;

/** What a card payment method is made from: the card's number, expiry and CVC. */
public final class PaymentMethodCreateParams {
    public final String type;
    public final Card card;

    private PaymentMethodCreateParams(String type, Card card) {
        this.type = type;
        this.card = card;
    }

    public static PaymentMethodCreateParams create(Card card) {
        return new PaymentMethodCreateParams("card", card);
    }

    /** A card as the user entered it. */
    public static final class Card {
        public final String number;
        public final Integer expiryMonth;
        public final Integer expiryYear;
        public final String cvc;

        public Card(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }
    }
}
