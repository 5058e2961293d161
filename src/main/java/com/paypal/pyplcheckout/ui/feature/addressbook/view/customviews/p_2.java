package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.activities.ActivityUpdateObserver;

/**
 * LiveData observer; b selects the body. 3: the home screen's user info, read again after the
 * payment service reported the subscription expired. It is handled as the home screen's named
 * observer handles it: the user is told the subscription ended and sent back to the splash.
 */
public final class p_2 implements Observer<Object> {
    public final int b;
    public final Object c;

    public p_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        new ActivityUpdateObserver(this.c, 3).onChanged(obj);
    }
}
