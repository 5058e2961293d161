package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver;

/**
 * LiveData observer; b selects the body. 3: the settings screen's user info, read again after the
 * payment service reported the subscription expired; handled as the settings screen's named
 * observer handles it (the user is told and sent back to the splash).
 */
public final class b_2 implements Observer<Object> {
    public final int b;
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        new AddCardObserver((KeyEvent.Callback) this.c, 3).onChanged(obj);
    }
}
