package com.norviro.norviro.ui.search;

import android.content.Intent;
import android.view.View;

import com.norviro.norviro.ui.profile.EditProfileActivity;

import app.home.HomeFragment;

/**
 * Shared click listener; kind selects the body. 4: the home drawer's profile button opens the
 * profile editor.
 */
public final class SearchFilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchFilterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
