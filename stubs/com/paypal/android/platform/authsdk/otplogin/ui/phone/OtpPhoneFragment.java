// Stand-in for the PayPal auth SDK's phone one-time-password screen (not served by any registry).
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The phone OTP screen; nobody is signed in through it, so its buttons do nothing. */
public class OtpPhoneFragment extends Fragment {

    /** The screen's first button (no sign-in here). */
    public static void p(OtpPhoneFragment fragment, View view) {
    }

    /** The screen's second button (no sign-in here). */
    public static void q(OtpPhoneFragment fragment, View view) {
    }
}
