package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import app.home.HomeFragment;

import com.norviro.norviro.data.model.auth.SerieFavoriteState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.p_2;

import java.util.Objects;

/**
 * LiveData observer; b selects the body. 3: the home screen's payment status from the card
 * service. Only an "expired" status asks for the user's info again and follows it (as the PayPal
 * status observer does); any other status changes nothing.
 */
public final class a_2 implements Observer<Object> {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        SerieFavoriteState state = (SerieFavoriteState) obj;
        HomeFragment homeFragment = (HomeFragment) this.c;
        if (Objects.equals(state.getStatus(), "expired")) {
            homeFragment.loginViewModel.refreshUserInfo();
            homeFragment.loginViewModel.userAuthInfo.observe(homeFragment.requireActivity(), new p_2(homeFragment, 3));
        }
    }
}
