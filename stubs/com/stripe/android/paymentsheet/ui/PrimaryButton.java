// Stand-in for Stripe's com.stripe.android.paymentsheet.ui.PrimaryButton (Stripe Android SDK, not served): a plain button.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The payment sheet's main button. */
public class PrimaryButton extends FrameLayout {

    /** The state of the button: its label and what a click does ({@link #b}). */
    public static final class b_2 {
        public final String a;
        public final Function0<Unit> b;

        public b_2(String label, Function0<Unit> onClick) {
            this.a = label;
            this.b = onClick;
        }
    }

    public PrimaryButton(Context context) {
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
