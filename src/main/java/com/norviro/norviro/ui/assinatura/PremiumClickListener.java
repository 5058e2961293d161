/*
 * On a click, asks the settings view model to fetch plans and watches its plans LiveData through a
 * kind 0 ObserveOnceObserver, so the result opens the plans dialog. The observer is wrapped in
 * ObserveOnceWrapper together with the LiveData it watches.
 */
package com.norviro.norviro.ui.assinatura;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class PremiumClickListener implements View.OnClickListener {
    public final AssinaturaActivity activity;

    public PremiumClickListener(AssinaturaActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View view) {
        this.activity.settingsViewModel.fetchPlans();
        MutableLiveData<CommentsResponse> plansLiveData = this.activity.settingsViewModel.plansLiveData;
        ObserveOnceObserver observeOnceObserver = new ObserveOnceObserver(this.activity, 0);
        plansLiveData.observe(this.activity, new ObserveOnceWrapper(observeOnceObserver, plansLiveData));
    }
}
