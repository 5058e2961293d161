/*
 * Applies the signed-in user's account data to the navigation drawer header and toolbar. onNext
 * saves the UserAuthInfo through userProvider, then sets up the profile views, name, avatar,
 * verified icon, and the premium, upgrade and subscription buttons with their listeners. For
 * premium users it also starts loading payment data, chosen by account type. onError is the
 * signed-out path: it hides the profile views and shows the login prompt. Flags from
 * settingsProvider decide whether the premium button and the email verification dialog appear.
 */
package app.home;

import android.view.View;

import app.listeners.DialogActionClickListener2;
import app.listeners.CommentsClickListener;
import app.ui2.AppUtils;
import app.ui2.DialogClickListener;
import com.norviro.norviro.R;
import com.norviro.norviro.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class UserInfoObserver implements Observer {

    public final HomeFragment fragment;

    public UserInfoObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable releasable) {
    }

    @Override
    public final void onNext(final Object o) {
        UserAuthInfo model = (UserAuthInfo) o;
        // loading is TRUE after a successful emission and FALSE after onError.
        fragment.bindingStateHolder.loading.set(Boolean.TRUE);
        // The model is saved before any branch reads userProvider.getUser(), which the avatar
        // branch below depends on.
        fragment.userProvider.save(model);
        fragment.drawerHeaderBinding.loginPrompt.setVisibility(View.GONE);

        // The premium check further down sets this again, and that later setting wins. For
        // example, premium 2 is shown here but hidden there, because 2 is not 0.
        fragment.drawerHeaderBinding.upgradeButton.setVisibility(model.getPremium() == 1 ? View.GONE : View.VISIBLE);

        if (model.getPremium() == 1) {
            // Each answer replaces the observers of the earlier ones.
            fragment.loginViewModel.paymentsLiveData.removeObservers(fragment.requireActivity());
            fragment.loginViewModel.stripeLiveData.removeObservers(fragment.requireActivity());
            // The type chooses what loads. "stripe" loads the Stripe session and cards. "paypal",
            // any other non-empty type, and a null or empty type all load PayPal methods.
            if (model.getType() != null && !model.getType().isEmpty()) {
                if ("paypal".equals(model.getType())) {
                    fragment.loginViewModel.loadPaypalMethods();
                    fragment.loginViewModel.paymentsLiveData.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2(fragment, 2));
                } else if ("stripe".equals(model.getType())) {
                    fragment.loginViewModel.loadStripe();
                    fragment.loginViewModel.loadCards();
                    fragment.loginViewModel.stripeLiveData.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(fragment, 3));
                } else {
                    fragment.loginViewModel.loadPaypalMethods();
                    fragment.loginViewModel.paymentsLiveData.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(fragment, 4));
                }
            } else  {
                fragment.loginViewModel.loadPaypalMethods();
                fragment.loginViewModel.paymentsLiveData.observe(fragment.requireActivity(), new com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2(fragment, 2));
            }
            // For premium 1 this matches what the later premium check sets.
            fragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }

        fragment.userProvider.save(model);
        fragment.drawerHeaderBinding.loginPrompt.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.accountDetails.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.profileLayout.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userEmail.setText(model.getEmail());
        // The stored user's name and avatar are used when the model has a non-empty avatar and the
        // main_account preference is false, which is also its default. Otherwise the model's own
        // values are used. getAvatar() must not be null, or isEmpty throws.
        if (!model.getAvatar().isEmpty() && !fragment.sharedPrefs.getBoolean("main_account", false)) {
            fragment.drawerHeaderBinding.userName.setText(fragment.userProvider.getUser().getName());
            AppUtils.loadImage(fragment.requireActivity(), fragment.userProvider.getUser().getAvatar(), fragment.drawerHeaderBinding.userAvatar);
            AppUtils.loadImage(fragment.requireActivity(), fragment.userProvider.getUser().getAvatar(), fragment.binding.toolbar.avatarImage);
        } else {
            fragment.drawerHeaderBinding.userName.setText(model.getName());
            AppUtils.loadImage(fragment.requireActivity(), model.getAvatar(), fragment.drawerHeaderBinding.userAvatar);
            AppUtils.loadImage(fragment.requireActivity(), model.getAvatar(), fragment.binding.toolbar.avatarImage);
        }

        // Only isVerified() == 1 counts as verified. 0 or any other value gets the unverified
        // icon.
        final int verifiedIcon = model.isVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        fragment.drawerHeaderBinding.verifiedIcon.setImageResource(verifiedIcon);

        fragment.drawerHeaderBinding.premiumButton.setOnClickListener(new CommentsClickListener(fragment, model, 1));

        // Both the payment flag and the VIP flag must equal 1. For example, payment 1 with VIP 0
        // hides the button.
        if (fragment.settingsProvider.getSettings().getPaymentEnabled() == 1 && fragment.settingsProvider.getSettings().getVipEnabled() == 1) {
            fragment.drawerHeaderBinding.premiumButton.setVisibility(View.VISIBLE);
        } else {
            fragment.drawerHeaderBinding.premiumButton.setVisibility(View.GONE);
        }

        // The verification dialog needs the popup flag to be anything but 1, VIP to be enabled,
        // and the user to be unverified. The check runs on every emission.
        if (fragment.settingsProvider.getSettings().getPopupEnabled() != 1) {
            if (fragment.settingsProvider.getSettings().getVipEnabled() == 1) {
                if (!(model.isVerified() == 1)) {
                    fragment.showEmailVerifyDialog();
                }
            }
        }

        // Final state: premium 0 shows the upgrade button and hides subscription, and any other
        // value does the reverse.
        if (model.getPremium() == 0) {
            fragment.drawerHeaderBinding.upgradeButton.setVisibility(View.VISIBLE);
            fragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.GONE);
        } else {
            fragment.drawerHeaderBinding.upgradeButton.setVisibility(View.GONE);
            fragment.drawerHeaderBinding.subscriptionButton.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every emission, so the dialogs they open receive the
        // newest model.
        fragment.drawerHeaderBinding.subscriptionButton.setOnClickListener(new DialogClickListener(1, fragment, model));
        fragment.drawerHeaderBinding.accountButton.setOnClickListener(new DialogActionClickListener2(1, fragment, model));
    }

    @Override
    public final void onError(@NotNull final Throwable e) {
        // This resets the drawer to signed-out: the avatar frame and profile views are hidden, the
        // name is cleared and the login prompt is shown. userProvider, the premium button and the
        // upgrade button are left untouched.
        fragment.bindingStateHolder.loading.set(Boolean.FALSE);
        fragment.binding.toolbar.avatarFrame.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.loginPrompt.setVisibility(View.VISIBLE);
        fragment.drawerHeaderBinding.userName.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.accountDetails.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.userName.setText("");
        fragment.drawerHeaderBinding.profileLayout.setVisibility(View.GONE);
        fragment.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
