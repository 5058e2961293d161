package com.applovin.impl.sdk.ad;

import android.view.View;

import app.ui.callbacks.UserInfoObserver;

/**
 * Callback of the country lookup that the settings screen starts for phone sign-in users
 * (login mode 1): when the client is done, the screen's progress bar is hidden.
 */
public final class i_2 implements Runnable {
    public final UserInfoObserver b;

    public i_2(UserInfoObserver observer) {
        this.b = observer;
    }

    @Override
    public final void run() {
        b.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
