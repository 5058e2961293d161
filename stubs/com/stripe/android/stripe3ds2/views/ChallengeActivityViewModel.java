// Stand-in for Stripe 3DS2's challenge view model (Stripe Android SDK, not served).
package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

/**
 * Takes the actions of a challenge screen. There is no 3DS2 server here: a challenge can only be
 * cancelled, which closes its screen.
 */
public final class ChallengeActivityViewModel {
    private final ChallengeActivity activity;
    private ChallengeAction lastAction;

    ChallengeActivityViewModel(ChallengeActivity activity) {
        this.activity = activity;
    }

    /** Submits an action. */
    public void c(ChallengeAction action) {
        lastAction = action;
        if (action == ChallengeAction.Cancel) {
            activity.finish();
        }
    }

    public ChallengeAction getLastAction() {
        return lastAction;
    }
}
