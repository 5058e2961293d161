/*
 * LiveData observer in which the kind given to the constructor picks the handler for every value.
 * Both target and value are cast to the types that kind expects.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import browse.CastDetailsHost;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import com.norviro.norviro.data.model.auth.SerieFavoriteState;

// Observer compartido: "kind" elige la acción que se aplica sobre "target".
public final class b_2 implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(
            Object value) {
        Object obj = this.target;
        switch (kind) {
            case 0: // Boolean → WebViewFragment
                com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment.p((WebViewFragment) obj, (Boolean) value);
                return;
            case 1: // BaInfoHeaderState → PayPalBillingAgreementsInfoHeader.c()
                com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) obj, (com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState) value);
                return;
            // A status of "expired" refreshes the login view model and observes its state with an
            // AddCardObserver built from the settings activity and 3. That observer is tied to the
            // activity's lifecycle, so it stops when the activity is destroyed.
            case 2: {
                SerieFavoriteState favoriteState =
                        (SerieFavoriteState) value;


                int initialZero = SettingsActivity.INITIAL_ZERO;
                SettingsActivity settingsActivity = (SettingsActivity) obj;

                if (favoriteState.getStatus().equals("expired")) {
                    settingsActivity.loginViewModel.refresh();
                    settingsActivity.loginViewModel.state.observe(settingsActivity,
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.AddCardObserver(settingsActivity, 3));
                }
                return;
            }
            // Kinds 3 and above fall through to here; for example, kind 3 treats target as a
            // CastDetailsHost and value as a PagedList.
            default:
                PagedList castDetailsModel = (PagedList) value;
                ((CastDetailsHost) obj).viewModel.castDetails.update(castDetailsModel);
        }
    }


    /**
     * target is stored as a plain Object, and nothing is checked until onChanged casts it.
     */
    public b_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
