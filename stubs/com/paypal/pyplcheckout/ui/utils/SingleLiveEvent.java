// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.ui.utils.SingleLiveEvent (not served).
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data whose each value reaches its observer once: a value set is pending until passed on by
 * {@link #a(SingleLiveEvent, Object)}.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);
    private Observer<? super T> observer;

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        this.observer = observer;
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                a(SingleLiveEvent.this, value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** Passes the value on to the event's observer if it is still pending. */
    @SuppressWarnings("unchecked")
    public static void a(SingleLiveEvent event, Object value) {
        if (event.pending.compareAndSet(true, false) && event.observer != null) {
            event.observer.onChanged(value);
        }
    }
}
