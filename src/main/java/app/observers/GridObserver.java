/*
 * Dispatches LiveData changes by kind. Kinds 0 and 1 pass the value to static helpers. Any other
 * kind treats the target as a NetworkSpinnerListener and the value as a PagedList. A non-null list
 * is shown as a four-column grid in the listener's fragment, through that fragment's adapter, and
 * a null list is ignored.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import app.ui.browse.NetworkSpinnerListener;
import app.ui.browse.NetworksCompactFragment;

public final class GridObserver implements Observer {
  public final Object target ;
  public final int kind;

  public GridObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj){
    switch(kind){
      case 0: PayPalConversionRateInfoView.d((PayPalConversionRateInfoView)target,(java.lang.String)obj); return;
      case 1: PayPalContinueButton.b((PayPalContinueButton)target,(java.lang.Boolean)obj); return;
      default: {
        PagedList<?> items = (PagedList<?>) obj;
        NetworkSpinnerListener listener = (NetworkSpinnerListener) target;
        // A null list is skipped, so the previous grid stays on screen.
        if (items != null) {
          NetworksCompactFragment fragment = listener.fragment;
          fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
          fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
          // Keeps up to 12 off-screen item views, three rows of four, before they go back to the
          // shared recycled pool.
          fragment.binding.recyclerView.setItemViewCacheSize(12);
          // The list is submitted before the adapter is attached, so the adapter already holds the
          // items when the view first binds it.
          fragment.getAdapter().submitList(items);
          fragment.binding.recyclerView.setAdapter(fragment.getAdapter());
        }
        return;
      }
    }
  }
}
