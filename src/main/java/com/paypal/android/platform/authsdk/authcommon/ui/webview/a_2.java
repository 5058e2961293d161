/*
 * LiveData observer whose kind, fixed at construction, picks which target type and handler receive
 * each emitted value. Target and value are cast to the types that kind expects, so a mismatched
 * pair throws ClassCastException.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import browse.CastDetailsHost;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;

import com.norviro.norviro.data.model.auth.SerieFavoriteState;

// Observer compartido: "kind" elige la acción que se aplica sobre "target".
public final class a_2 implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(
            Object value) {
        Object obj = this.target;
        switch (kind) {
            case 0: // Boolean → WebViewFragment
                com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment.o((WebViewFragment) obj, (Boolean) value);
                return;
            case 1: // Object → SingleLiveEvent.a()
                com.paypal.pyplcheckout.ui.utils.SingleLiveEvent.a((SingleLiveEvent) obj, value);
                return;
            case 2: // ShippingMethods → PayPalShippingMethodsInfoView.b()
                com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) obj, (com.paypal.pyplcheckout.data.model.pojo.ShippingMethods) value);
                return;
            // Only a status equal to "expired" refreshes the login view model and observes its
            // state with an address-view b_2 built from the settings activity and 3. equals is
            // called on the status, so a null status throws.
            case 3: {
                SerieFavoriteState favoriteState =
                        (SerieFavoriteState) value;


                int initialZero = SettingsActivity.INITIAL_ZERO;
                SettingsActivity settingsActivity = (SettingsActivity) obj;

                if (favoriteState.getStatus().equals("expired")) {
                    settingsActivity.loginViewModel.refresh();
                    settingsActivity.loginViewModel.state.observe(settingsActivity,
                            new com.paypal.pyplcheckout.ui.feature.address.view.customview.b_2(settingsActivity, 3));
                }
                return;
            }
            // Any kind other than 0 to 3, such as 4, lands here and pushes the paged list into the
            // castDetails of the CastDetailsHost view model.
            default:
                PagedList castDetailsModel = (PagedList) value;
                ((CastDetailsHost) obj).viewModel.castDetails.update(castDetailsModel);
        }
    }


    /**
     * Arguments come as (target, kind), the reverse of the field order.
     */
    public a_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
