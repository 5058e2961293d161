// Stand-in for Stripe's com.stripe.android.view.StripeEditText (Stripe Android SDK, not served): a plain EditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field of Stripe's card form. */
public class StripeEditText extends AppCompatEditText {

    /** Told the text after each change. */
    public interface a_2 {
        void b(String text);
    }

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
