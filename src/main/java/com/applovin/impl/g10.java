package com.applovin.impl;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.home.HomeFragment;

/**
 * The home drawer's item listener: a chosen item closes the drawer and stays checked.
 */
public final class g10 implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public g10(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
