/*
 * A single Observer type serves several LiveData streams; kind chooses how each emitted value is
 * handled and what type target is cast to. Kind 0 turns a plans response into a full-screen plans
 * dialog on AssinaturaActivity. Kind 1 fills the related list on a streaming details screen. Kind
 * 4 and any unlisted value submit a paged list to an adapter. Kinds 2 and 3 forward the value to a
 * view's own handler. Each kind must be paired with a matching target and value type, or the casts
 * fail with ClassCastException.
 */
package com.norviro.norviro.ui.assinatura;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import com.norviro.norviro.R;
import com.norviro.norviro.data.model.plans.Plan;
import com.norviro.norviro.ui.streaming.RelatedstreamingAdapter;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

import java.util.List;

import app.bundle.BundleAdapter;

import app.ui2.AppUtils;

import app.ui2.GridSpacingDecoration;

import adlisteners.CastDetailsController;

import app.ui.browse.SectionSpinnerListener;

import plans.PlansAdapter;

import app.managers.AppComponent;

import com.norviro.norviro.data.model.responses.CommentsResponse;

public final class ObserveOnceObserver implements Observer {
    public final int kind;
    /**
     * It is cast in onChanged according to kind, so its real type must match that kind.
     */
    public final Object target;

    public ObserveOnceObserver(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onChanged(Object object) {
        switch (this.kind) {
            case 2: {
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) this.target, (String) object);
                return;
            }
            case 3: {
                AvailablePpBalanceView.g((AvailablePpBalanceView) this.target, (Boolean) object);
                return;
            }
            case 0: {
                CommentsResponse response = (CommentsResponse) object;
                AssinaturaActivity activity = (AssinaturaActivity) this.target;
                // A null response, a null plan list and an empty list all end in the same toast,
                // with no dialog.
                if (response == null || response.getPlans() == null || response.getPlans().isEmpty()) {
                    Toast.makeText(activity, "Nenhum plano dispon\u00edvel", 0).show();
                    return;
                } else {
                    List<Plan> list = response.getPlans();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before setContentView,
                    // as Android requires.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams = p0_2.b(dialog.getWindow(), 0);
                    BundleAdapter.copyWindowAttributes(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
                    // anchored at the bottom. The edited params take effect only through
                    // setAttributes below.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.getWindow().setAttributes(layoutParams);
                    // A missing close button is skipped rather than failing.
                    View view = dialog.findViewById(R.id.bt_close);
                    if (view != null) {
                        view.setOnClickListener(new DialogDismissListener(dialog, 0));
                    }
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                    // Orientation 0 is horizontal, so the plans scroll sideways.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                    PlansAdapter plansAdapter = new PlansAdapter();
                    recyclerView.setAdapter(plansAdapter);
                    AppComponent paymentManager = activity.paymentManager;
                    // The plan list and payment manager are set after setAdapter, so
                    // notifyDataSetChanged is what makes the rows appear.
                    plansAdapter.plans = list;
                    plansAdapter.settingsProvider = paymentManager;
                    plansAdapter.notifyDataSetChanged();
                    dialog.show();
                }
                return;
            }
            case 1: {
                CommentsResponse response = (CommentsResponse) object;
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                activity.relatedAdapter = new RelatedstreamingAdapter();
                // When the stored setting still equals its default, the task's activities are
                // finished. The code below still runs on this pass because nothing returns here.
                if (activity.sharedPreferences.getString(activity.settingsKey, activity.settingsDefault).equals(activity.settingsDefault)) {
                    activity.finishAffinity();
                }
                RelatedstreamingAdapter adapter = activity.relatedAdapter;
                adapter.items = response.getStreaming();
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                activity.binding.relatedRecyclerView.setAdapter(activity.relatedAdapter);
                RecyclerView recyclerView = activity.binding.relatedRecyclerView;
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                // An empty related list shows noRelatedView (0 is VISIBLE); otherwise that view is
                // hidden with 8, which is GONE.
                if (activity.relatedAdapter.getItemCount() == 0) {
                    activity.binding.noRelatedView.setVisibility(0);
                    return;
                }
                activity.binding.noRelatedView.setVisibility(8);
                return;
            }
            case 4: {
                PagedList model = (PagedList) object;
                ((CastDetailsController.LifecycleObserverHolder) this.target).outer.castAdapter.submit(model);
                return;
            }
            // Any kind other than 0 to 4 lands here and needs a SectionSpinnerListener target.
            default: {
                PagedList model = (PagedList) object;
                ((SectionSpinnerListener) this.target).owner.getAdapter().submitList(model);
            }
        }
    }
}
