/*
 * Observes LiveData values for several screens and applies each value to its target, with casts
 * and behaviour chosen by the kind fixed at construction. Two branches forward to static handlers,
 * and one submits a paged list to a browse adapter. One reacts to a status response by re-checking
 * login, and one shows a favorite status on a details screen's button.
 */
package com.norviro.norviro.ui.search;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.ui.browse.BrowseFragment;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import observers.SettingsStateObserver;

import com.norviro.norviro.data.model.responses.StatusResponse;

public final class SearchLoginObserver implements Observer {
    /**
     * Constant for each instance. Any value outside 0 to 4 runs the favorite-state branch.
     */
    public final int kind;
    public final Object target;

    public SearchLoginObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                DiscoverFragment.onGenresChanged((DiscoverFragment) obj2, (GenresByID) obj);
                return;
            case 1:
                WebViewFragment.q((WebViewFragment) obj2, (Boolean) obj);
                return;
            case 2:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) obj2, (Boolean) obj);
                return;
            case 3:
                StatusResponse statusResponse = (StatusResponse) obj;
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                // A status of zero or below triggers a fresh login check and starts observing
                // loginState with a kind 2 SettingsStateObserver. A positive status, such as 1,
                // does nothing.
                if (statusResponse.getStatus().intValue() <= 0) {
                    settingsActivity.loginViewModel.checkLogin();
                    settingsActivity.loginViewModel.loginState.observe(settingsActivity, new SettingsStateObserver(settingsActivity, 2));
                    return;
                }
                return;
            case 4:
                PagedList pagedList = (PagedList) obj;
                ((BrowseFragment) obj2).host.adapter.submitList(pagedList);
                return;
            default:
                SerieFavoriteState serieFavoriteState = (SerieFavoriteState) obj;
                int detailsRequestCode = MovieDetailsActivity.REQUEST_CODE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                // Only status 1 counts as favorite. A status of 0 or any other value clears the
                // flag and shows the add icon, which keeps isFavorite and the button image in
                // step.
                if (serieFavoriteState.getStatus() == 1) {
                    movieDetailsActivity.isFavorite = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                movieDetailsActivity.isFavorite = false;
                movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
        }
    }
}
