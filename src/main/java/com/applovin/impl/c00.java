package com.applovin.impl;

import android.view.View;

import com.norviro.norviro.ui.base.BaseActivity;
import com.norviro.norviro.ui.streaming.StreamingFragment;

import app.home.HomeFragment;

/**
 * Shared click listener; b selects the body. 3: the home screen's live row "more" button opens the
 * live TV section in the main screen, in place of the home lists.
 */
public final class c00 implements View.OnClickListener {
    public final Object c;
    public final int b;

    public c00(Object c, int b) {
        this.c = c;
        this.b = b;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) c;
        ((BaseActivity) fragment.requireActivity()).openSection(new StreamingFragment());
    }
}
