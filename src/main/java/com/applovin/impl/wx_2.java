package com.applovin.impl;

import androidx.recyclerview.widget.RecyclerView;

import app.home.FadeItemAnimator;

/**
 * End action of a fade; b selects the body. 9: the home list's fade animator tells the list that
 * the holder's animation has finished.
 */
public final class wx_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public wx_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        ((FadeItemAnimator) this.c).dispatchAnimationFinished((RecyclerView.ViewHolder) this.d);
    }
}
