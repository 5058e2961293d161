// Stand-in for Stripe's com.stripe.android.view.CardMultilineWidget (Stripe Android SDK, not served): plain card fields.
package com.stripe.android.view;

import android.content.Context;
import android.widget.LinearLayout;

/** The card entry form: the flags its text watcher reads and its postal-code field. */
public class CardMultilineWidget extends LinearLayout {
    /** Whether the postal code is shown. */
    public boolean t;
    /** Whether a US zip code is required. */
    public boolean usZipCodeRequired;
    /** Whether the form has been edited. */
    public boolean b;
    /** The postal-code field. */
    public final PostalCodeField h = new PostalCodeField();

    public CardMultilineWidget(Context context) {
        super(context);
    }

    /** The postal-code field; d() marks it for validation display. */
    public static final class PostalCodeField {
        public boolean shouldShowError;

        public void d() {
            shouldShowError = true;
        }
    }
}
