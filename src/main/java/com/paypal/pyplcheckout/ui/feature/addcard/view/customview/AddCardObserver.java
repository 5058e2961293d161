/*
 * Routes each LiveData value to one of five handlers chosen by the integer given at construction.
 * The one target object is cast to the view or activity that kind expects, and the value is cast
 * to that kind's model type. Kinds 0 to 2 pass both to static methods on PayPal checkout views.
 * Kind 3 shows a fixed message on the settings screen and swaps it for the splash screen. Any
 * other kind fills an upcoming-title screen, then opens its details.
 */
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.upcoming.Upcoming;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.norviro.norviro.ui.splash.SplashActivity;
import com.norviro.norviro.ui.upcoming.UpcomingTitlesActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import imaging.ImageOptions;
import app.ui2.AppUtils;
import widget.StyledToast;

public final class AddCardObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1, 2 and 3 are explicit, and every other value, such as
     * 4 or -1, falls to the upcoming-title branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen kind casts it to, or onChanged throws
     * ClassCastException on the first emission.
     */
    public final KeyEvent.Callback target;

    public AddCardObserver(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.target;
        // Each case casts both target and obj. A value of the wrong runtime type fails the cast,
        // while null passes it and reaches the handler.
        switch (this.kind) {
            case 0:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) callback, (AddCardLoadingState) obj);
                return;
            case 1:
                PayPalBillingAgreementsTextView.b((PayPalBillingAgreementsTextView) callback, (ContingencyEventsModel) obj);
                return;
            case 2:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) callback, (Boolean) obj);
                return;
            case 3:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                int settingsMarker = SettingsActivity.initMarker;
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                settingsActivity.getClass();
                // API 25 gets the styled toast instead of the platform one
                if (Build.VERSION.SDK_INT == 25) {
                    StyledToast styledToast = StyledToast.make(settingsActivity, "Sua assinatura terminou!");
                    styledToast.setListener(new com.adjust.sdk.network.a_2(4));
                    styledToast.show();
                } else {
                    // The last argument, 0, is Toast.LENGTH_SHORT.
                    Toast.makeText(settingsActivity, "Sua assinatura terminou!", 0).show();
                }
                // Starting SplashActivity and then finishing this activity replaces the settings
                // screen with the splash screen. The UserAuthInfo value is not read, so any
                // emission, null included, takes this path.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            default:
                Upcoming upcoming = (Upcoming) obj;
                int i2 = UpcomingTitlesActivity.initMarker;
                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) callback;
                upcomingTitlesActivity.getClass();
                // A null Upcoming is ignored and the screen stays open unchanged.
                if (upcoming != null) {
                    String posterPath = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String overview = upcoming.getOverview();
                    String releaseDate = upcoming.getReleaseDate();
                    // The poster goes through Glide with the application context, so the request
                    // follows the application's lifecycle rather than this activity's. It is
                    // center-cropped, uses ImageOptions' default transition and automatic disk
                    // caching.
                    upcomingTitlesActivity.binding.titleText.setText(title);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(upcomingTitlesActivity.getApplicationContext()).asDrawable().load(posterPath).centerCrop())
                            .transition(ImageOptions.defaultTransition()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(upcomingTitlesActivity.binding.posterImage);
                    upcomingTitlesActivity.binding.overviewText.setText(overview);
                    upcomingTitlesActivity.binding.releaseDateText.setText(releaseDate);
                    // The media id is passed as both the second and the last argument. The
                    // activity is finished right after details are opened, so the views filled
                    // above do not stay on screen.
                    AppUtils.openDetails(upcomingTitlesActivity, upcoming.getMediaId(), upcoming.getTitle(), upcoming.getType(), upcomingTitlesActivity.preferences, upcoming.getMediaId());
                    upcomingTitlesActivity.finish();
                    return;
                }
                return;
        }
    }
}
