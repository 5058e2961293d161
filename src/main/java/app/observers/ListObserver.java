/*
 * Dispatches LiveData changes by kind. Kinds 0 to 2 pass the value to static helpers. Any other
 * kind treats the target as the app's HomeFragment and the value as a list. That list replaces the
 * dialog helper's items and sets the toolbar's notification count badge.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import java.util.List;

import app.home.HomeFragment;

import dialogs.SettingsDialog;

public final class ListObserver implements Observer {
  public final Object target ;
  public final int kind;

  public ListObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onChanged(Object obj){
    switch(kind){
      case 0: PayPalConversionRateInfoView.f((PayPalConversionRateInfoView)target,(java.lang.String)obj); return;
      case 1: PayPalContinueButton.f((PayPalContinueButton)target,(com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel)obj); return;
      case 2: PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView)target,(java.lang.Boolean)obj); return;
      default: {
        List list = (List) obj;
        HomeFragment fragment = (HomeFragment) target;
        SettingsDialog helper = fragment.dialogHelper;
        // The new list is stored before its size is read, and cachedItems is reset, so no cached
        // value stays paired with the new list.
        helper.items = list;
        helper.cachedItems = null;
        // The badge shows the count; for example, 3 items give the text "3". An empty list hides
        // the badge (8 is View.GONE).
        int size = list.size();
        if (size > 0) {
          fragment.binding.toolbarLayout.notificationCount.setVisibility(0);
          fragment.binding.toolbarLayout.notificationCount.setText(String.valueOf(size));
        } else {
          fragment.binding.toolbarLayout.notificationCount.setVisibility(8);
        }
        return;
      }
    }
  }
}
