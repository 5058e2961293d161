/*
 * LiveData observer whose kind picks the handler for each value. Kinds 0 and 1 forward to static
 * handlers, and kind 2 fills the RelatedAdapter of a SerieDetailsActivity from a comments
 * response. Kind 3 reacts to an expired favorite state, and any other kind updates cast details.
 * Kind 2 also rebinds the recycler, may close the activity and toggles the empty view.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import browse.CastDetailsHost;

import androidx.paging.PagedList;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import com.norviro.norviro.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.h_2;

import com.norviro.norviro.data.model.responses.CommentsResponse;

import com.norviro.norviro.data.model.auth.SerieFavoriteState;

import app.playback.RelatedAdapter;

import prefs.PrefKeys;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

// Observer compartido: "kind" elige la acción que se aplica sobre "target".
public final class c_2 implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                WebViewFragment.n((WebViewFragment) target, (Boolean) obj);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) target, (com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel) obj);
                return;
            case 2:


                // The adapter's items are replaced by the response data and refreshed before the
                // recycler is wired, so the adapter already holds the new list when it is
                // attached.
                CommentsResponse response = (CommentsResponse) obj;

                SerieDetailsActivity activityInstance =
                        (SerieDetailsActivity) this.target;

                RelatedAdapter adapter = activityInstance.getRelatedAdapter();
                adapter.items = response.getData();
                // Notificar al RecyclerView que los datos han cambiado
                adapter.notifyDataSetChanged();

                // Whenever isPremium is false, finishAffinity() finishes this activity and the
                // ones below it in the task that share its affinity.
                if (!activityInstance.isPremium) {
                    activityInstance.finishAffinity(); // esto es para dejar atrás todas las actividades
                }

                activityInstance.binding.relatedRecycler.setAdapter(activityInstance.getRelatedAdapter());
                activityInstance.binding.relatedRecycler.setHasFixedSize(true);
                activityInstance.binding.relatedRecycler.setNestedScrollingEnabled(false);

                // Items are laid out in a single horizontal row that is not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activityInstance, RecyclerView.HORIZONTAL, false);
                activityInstance.binding.relatedRecycler.setLayoutManager(layoutManager);
                activityInstance.binding.relatedRecycler.addItemDecoration(new GridSpacingDecoration(1,
                        AppUtils.toPixels(activityInstance, 0)));

                // When nothing is stored under PrefKeys.key(), or the stored string equals
                // PrefKeys.defaultValue(), getString yields the default and the activity is closed
                // the same way.
                if (activityInstance.preferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    activityInstance.finishAffinity(); // esto también funciona para dejar atrás todas las actividades
                }

                // The empty view is toggled after the data swap, so it reflects the list just
                // assigned: zero items show it, and one or more hide it.
                if (activityInstance.getRelatedAdapter().getItemCount() == 0) {
                    // Si no hay elementos, muestra la vista vacía
                    activityInstance.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    // Si hay elementos, oculta el mensaje
                    activityInstance.binding.emptyView.setVisibility(View.GONE);
                }
                return;
            // The same expired-status rule as the other observers applies, but the follow-up
            // observer is an h_2 built from the settings activity and 4.
            case 3:
                SerieFavoriteState favoriteState =
                        (SerieFavoriteState) obj;


                int initialZero = SettingsActivity.INITIAL_ZERO;
                SettingsActivity settingsActivity = (SettingsActivity) target;

                if (favoriteState.getStatus().equals("expired")) {
                    settingsActivity.loginViewModel.refresh();
                    settingsActivity.loginViewModel.state.observe(settingsActivity, new h_2(settingsActivity, 4));
                }
                return;
            // Kinds outside 0 to 3 treat target as a CastDetailsHost and value as a PagedList.
            default:
                PagedList castDetailsModel = (PagedList) obj;
                ((CastDetailsHost) target).viewModel.castDetails.update(castDetailsModel);
        }
    }


    public c_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
