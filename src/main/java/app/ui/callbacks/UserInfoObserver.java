/*
 * Fills the settings screen from the signed-in user's profile. onNext shows email, name, avatar,
 * username and plan. For premium users it picks a payment-result observer by payment type, and for
 * every user it stores the premium flag in preferences and wires the upgrade button. onError hides
 * the profile views and shows the not-logged-in view. All writes go straight into the
 * SettingsActivity's binding, preferences and view models, so callbacks must arrive on the main
 * thread while the activity is alive.
 */
package app.ui.callbacks;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.ui.search.ResultObserver;
import com.norviro.norviro.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import client.ApiClient;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;
import app.ui2.AppUtils;
import app.ui2.NetworkUtils;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver implements Observer {

    public final SettingsActivity activity;

    public UserInfoObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        this.activity.binding.emailView.setText(userAuthInfo.getEmail());
        // A country code is consulted and an ApiClient started only in login mode 1; other modes
        // go straight to filling the profile.
        if (this.activity.appConfig.getSettings().getLoginMode() == 1) {
            NetworkUtils.getCountryCode(this.activity);
            // without a known country code the rest of the profile is left untouched
            if (NetworkUtils.getCountryCode(this.activity).equals("null")) {
                return;
            }
            new ApiClient.Builder(this.activity.getApplicationContext()).start(new com.applovin.impl.sdk.ad.i_2(this));
        }
        this.activity.settingsState.loading.setValue(Boolean.TRUE);
        this.activity.binding.planView.setVisibility(0);
        if (userAuthInfo.getPremium().intValue() == 1) {
            this.activity.binding.planView.setText(userAuthInfo.getPlanName());
            this.activity.binding.loginButton.setVisibility(8);
            // Premium users get a result observer chosen by payment type. A missing, empty or
            // unrecognised type observes paypalResult, and so does "paypal", with a different
            // observer. "stripe" starts the Stripe flow, loads its config and observes
            // stripeResult. Every paypalResult branch clears payment state before observing.
            if (userAuthInfo.getType() == null || userAuthInfo.getType().isEmpty()) {
                this.activity.loginViewModel.clearPaymentState();
                this.activity.loginViewModel.paypalResult.observe(this.activity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2(this.activity, 3));
            } else {
                if ("paypal".equals(userAuthInfo.getType())) {
                    this.activity.loginViewModel.clearPaymentState();
                    this.activity.loginViewModel.paypalResult.observe(this.activity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this.activity, 3));
                } else if ("stripe".equals(userAuthInfo.getType())) {
                    this.activity.loginViewModel.startStripeFlow();
                    this.activity.loginViewModel.loadStripeConfig();
                    this.activity.loginViewModel.stripeResult.observe(this.activity, new ResultObserver(this.activity, 3));
                } else {
                    this.activity.loginViewModel.clearPaymentState();
                    this.activity.loginViewModel.paypalResult.observe(this.activity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(this.activity, 2));
                }
            }
        } else {
            this.activity.binding.planView.setText(this.activity.getString(R.string.free));
        }
        this.activity.binding.nameView.setVisibility(0);
        this.activity.binding.phoneView.setVisibility(0);
        this.activity.binding.avatarView.setVisibility(0);
        // When the user has an avatar and the "main_account" preference is false, name and avatar
        // come from billing info; otherwise the profile's own name and avatar are shown.
        if (!userAuthInfo.getAvatar().isEmpty() && !this.activity.prefs.getBoolean("main_account", false)) {
            this.activity.binding.nameView.setText(this.activity.billingState.getBillingInfo().getName());
            AppUtils.loadImage(this.activity.getApplicationContext(), this.activity.billingState.getBillingInfo().getAvatar(), this.activity.binding.avatarView);
        } else {
            this.activity.binding.nameView.setText(userAuthInfo.getName());
            AppUtils.loadImage(this.activity.getApplicationContext(), userAuthInfo.getAvatar(), this.activity.binding.avatarView);
        }
        this.activity.binding.phoneView.setText(userAuthInfo.getUsername());
        this.activity.binding.notLoggedView.setVisibility(8);
        if (userAuthInfo.getPremium().intValue() == 1) {
            // The preference key "premuim" is set to 1 here and to 0 for free users below.
            this.activity.prefsEditor.putInt("premuim", 1).apply();
            this.activity.binding.expiryView.setVisibility(0);
            // A missing or blank expiry shows empty text. Otherwise a yyyy-MM-dd string is
            // reformatted to dd/MM/yyyy after a fixed prefix. A parse failure is only logged and
            // leaves the view's earlier text.
            if (userAuthInfo.getExpiryDate() == null || userAuthInfo.getExpiryDate().trim().isEmpty()) {
                this.activity.binding.expiryView.setText("");
            } else {
                SimpleDateFormat original = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat target = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date date = original.parse(userAuthInfo.getExpiryDate());
                    this.activity.binding.expiryView.setText("Vencimento: " + target.format(date));
                } catch (ParseException ex) {
                    Timber.d("%s", Arrays.toString(ex.getStackTrace()));
                }
            }
            this.activity.binding.upgradeView.setVisibility(8);
            this.activity.binding.upgradeButton.setVisibility(0);
            this.activity.binding.upgradeButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.q_2(this, 3));
            // Returning here keeps premium users out of the free-user branch, so upgradeView stays
            // hidden and loginButton stays hidden as set above.
            return;
        }
        this.activity.prefsEditor.putInt("premuim", 0).apply();
        this.activity.binding.upgradeView.setVisibility(0);
        this.activity.binding.loginButton.setVisibility(0);
        // A free user's upgrade button opens the plans, as a premium user's does.
        this.activity.binding.upgradeButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.q_2(this, 3));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Every failure is handled alike: loading is cleared and the profile views give way to the
        // not-logged-in view, while nameView and emailView are left as they were.
        this.activity.settingsState.loading.setValue(Boolean.FALSE);
        this.activity.binding.phoneView.setVisibility(8);
        this.activity.binding.phoneView.setVisibility(8);
        this.activity.binding.avatarView.setVisibility(8);
        this.activity.binding.notLoggedView.setVisibility(0);
        // A guest's upgrade button (shown with the settings' body) opens the plans, as a free user's does.
        this.activity.binding.upgradeButton.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.q_2(this, 3));
    }
}
