// Stand-in for Stripe 3DS2's com.stripe.android.stripe3ds2.views.ThreeDS2Button (Stripe Android SDK, not served): a plain button.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** A button of the 3DS2 challenge screen. */
public class ThreeDS2Button extends MaterialButton {
    public ThreeDS2Button(Context context) {
        super(context);
    }

    public ThreeDS2Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
