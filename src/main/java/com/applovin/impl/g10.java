package com.applovin.impl;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.base.BaseActivity;

import app.home.HomeFragment;
import app.ui.browse.BrowseFragment;
import app.ui.handlers.FavouriteMoviesFragment;
import app.ui.handlers.HistoryFragment;
import app.ui.handlers.MoviesListFragment;
import app.ui.handlers.StreamingDetailFragment;
import app.ui.upcoming.UpcomingFragment;

/**
 * The home drawer's item listener (menu drawer_home): a chosen item closes the drawer, stays
 * checked, and opens its section in the main screen's frame. Home (item 0) only closes the drawer.
 */
public final class g10 implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public g10(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment section = section(item.getItemId());
        if (section != null) {
            ((BaseActivity) fragment.requireActivity()).openSection(section);
        }
        return true;
    }

    /** The section of a drawer item; null for Home. */
    Fragment section(int itemId) {
        if (itemId == R.id.nav_browse) return new BrowseFragment();
        if (itemId == R.id.nav_upcoming) return new UpcomingFragment();
        if (itemId == R.id.nav_my_list) return new MoviesListFragment();
        if (itemId == R.id.nav_favourite_movies) return new FavouriteMoviesFragment();
        if (itemId == R.id.nav_favourite_streaming) return new StreamingDetailFragment();
        if (itemId == R.id.nav_favourite_series) return app.ui.handlers.UserInfoFragment.of(fragment.genresRepository);
        if (itemId == R.id.nav_history) return HistoryFragment.of(fragment.genresRepository, fragment.homeRepository);
        return null;
    }
}
