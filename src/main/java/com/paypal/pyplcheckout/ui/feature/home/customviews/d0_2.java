/*
 * Shares one LiveData observer among three screens, with an index choosing the body. The first
 * forwards a Boolean to PayPalSnappingRecyclerView. The second handles a user-info update by
 * sending HomeFragment back to the splash screen. The third fills the genres spinner of
 * GenresSortFragment from a genre list.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.ui.splash.SplashActivity;

import app.ui.browse.GenreItemSelectListener;
import app.ui.browse.GenresSortFragment;

import androidx.paging.PagedList;

import app.home.HomeFragment;

import app.ui2.AppUtils;

public final class d0_2 implements Observer {
    /**
     * 0 is the snapping view, 1 is HomeFragment, and any other value is GenresSortFragment.
     */
    public final int b;

    public final Object c;

    public d0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The index given at construction selects which observer body runs.
        switch (this.b) {
            case 0:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) this.c, (Boolean) obj);
                return;
            case 1:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                PagedList.Config adConfig2 = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) this.c;
                // Any non-null UserAuthInfo triggers the exit path: a toast, a new SplashActivity,
                // and finishing the host activity. A null value does nothing.
                if (userAuthInfo != null) {
                    AppUtils.showToast(homeFragment.requireActivity(), "Sua assinatura terminou!");
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    homeFragment.requireActivity().finish();
                    return;
                }
                homeFragment.getClass();
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                GenresSortFragment genresSortFragment = (GenresSortFragment) this.c;
                genresSortFragment.getClass();
                // A non-empty list hides the empty-state view and replaces both the spinner items
                // and its selection listener on each update. An empty list only shows the
                // empty-state view and leaves earlier spinner items in place.
                if (!genresByID.getGenres().isEmpty()) {
                    // 8 is View.GONE, and the 0 used below is View.VISIBLE.
                    genresSortFragment.binding.noResults.setVisibility(8);
                    genresSortFragment.binding.genresSpinner.setItem(genresByID.getGenres());
                    genresSortFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreItemSelectListener(genresSortFragment));
                    return;
                }
                genresSortFragment.binding.noResults.setVisibility(0);
                return;
        }
    }
}
