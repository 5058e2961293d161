/*
 * Observer whose kind decides how a new value is applied: kind 0 passes a Boolean to a static
 * handler of PayPalCryptoCurrencyConversionView, and any other kind reads a SerieFavoriteState and
 * updates a SerieDetailsActivity.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieFavoriteChangeListener implements Observer {
    public final int kind;
    public final KeyEvent.Callback view;

    public SerieFavoriteChangeListener(KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        KeyEvent.Callback v = this.view;
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) v, (Boolean) newValue);
                return;
            default:
                SerieFavoriteState favoriteState = (SerieFavoriteState) newValue;
                int flags = SerieDetailsActivity.DEFAULT_FLAGS;
                SerieDetailsActivity activity = (SerieDetailsActivity) v;
                // Only status 1 sets the initialized flag to true and shows ic_in_favorite; any
                // other status, for example 0 or 2, sets it false and shows add_from_queue, so the
                // flag and the icon stay in step.
                if (favoriteState.getStatus() == 1) {
                    activity.setInitializedFlag(true);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.setInitializedFlag(false);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                return;
        }
    }
}
