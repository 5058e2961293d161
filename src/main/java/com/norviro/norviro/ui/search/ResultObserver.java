package com.norviro.norviro.ui.search;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.auth.SerieFavoriteState;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver;

/**
 * Observer of the settings screen's Stripe subscription status (kind 3): an "expired" status
 * refreshes the login and watches its state, which ends the session of a lapsed subscription as
 * the PayPal status observers do.
 */
public final class ResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        SerieFavoriteState state = (SerieFavoriteState) value;
        SettingsActivity settingsActivity = (SettingsActivity) target;
        if (state.getStatus().equals("expired")) {
            settingsActivity.loginViewModel.refresh();
            settingsActivity.loginViewModel.state.observe(settingsActivity, new AddCardObserver(settingsActivity, 3));
        }
    }
}
