// Stand-in for Stripe 3DS2's com.stripe.android.stripe3ds2.views.ChallengeActivity (Stripe Android SDK, not served).
package com.stripe.android.stripe3ds2.views;

import androidx.appcompat.app.AppCompatActivity;

/** The 3DS2 challenge screen; {@link #J()} gives its view model. Nothing is shown. */
public class ChallengeActivity extends AppCompatActivity {
    private ChallengeActivityViewModel viewModel;

    public final ChallengeActivityViewModel J() {
        if (viewModel == null) {
            viewModel = new ChallengeActivityViewModel(this);
        }
        return viewModel;
    }
}
