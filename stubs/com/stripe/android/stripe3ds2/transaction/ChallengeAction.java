// Stand-in for Stripe 3DS2's com.stripe.android.stripe3ds2.transaction.ChallengeAction (Stripe Android SDK, not served).
package com.stripe.android.stripe3ds2.transaction;

/** An action taken on a 3DS2 challenge screen. */
public abstract class ChallengeAction {
    /** The challenge was cancelled. */
    public static final ChallengeAction Cancel = new ChallengeAction() {
        @Override
        public String toString() {
            return "Cancel";
        }
    };

    ChallengeAction() {
    }
}
