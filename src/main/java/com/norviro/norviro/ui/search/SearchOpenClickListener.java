package com.norviro.norviro.ui.search;

import android.view.View;

import com.norviro.norviro.ui.base.BaseActivity;

import app.home.HomeFragment;

/**
 * Shared click listener; kind selects the body. 3: the home screen's search row "more" button
 * opens the discover section in the main screen, in place of the home lists.
 */
public final class SearchOpenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchOpenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        ((BaseActivity) fragment.requireActivity()).openSection(new DiscoverFragment());
    }
}
