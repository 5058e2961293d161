/*
 * Dispatches LiveData changes by the kind fixed at construction. Kinds 0 to 3 pass the value to
 * static helpers on the target's class. Every other kind treats the target as a NetworksFragment
 * and the value as a GenresByID. That branch loads the networks into the fragment's adapter and
 * shows them in a four-column grid. It shows the empty view instead when no networks came back.
 */
package app.observers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.data.model.networks.Network;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import app.media.viewmodel.MediaLibrary;

import app.playback.GenreAdapter;

import app.ui.browse.NetworkAdapter;
import app.ui.browse.NetworksFragment;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import java.util.List;

public final class GenresObserver implements Observer {
  public final Object target ;
  public final int kind;

  public GenresObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj){
    switch(kind){
      case 0: PayPalConversionRateInfoView.a((PayPalConversionRateInfoView)target,(java.lang.String)obj); return;
      case 1: PayPalContinueButton.d((PayPalContinueButton)target,(java.lang.Boolean)obj); return;
      case 2: PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView)target,(java.lang.Boolean)obj); return;
      case 3: HomeFragment.p((HomeFragment)target,(com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation)obj); return;
      default: {
        GenresByID genres = (GenresByID) obj;
        NetworksFragment fragment = (NetworksFragment) target;
        // getNetworks must not return null, since isEmpty is called on it directly.
        if (!genres.getNetworks().isEmpty()) {
          NetworkAdapter adapter = fragment.adapter;
          List<Network> networks = genres.getNetworks();
          FragmentActivity activity = fragment.requireActivity();
          MediaLibrary mediaLibrary = fragment.helper;
          GenreAdapter genreAdapter = fragment.sectionAdapter;
          // The adapter's fields are all set before notifyDataSetChanged, so the refresh already
          // sees the new list, context, view model and section adapter.
          adapter.networks = networks;
          adapter.context = activity;
          adapter.viewModel = mediaLibrary;
          adapter.adapter = genreAdapter;
          adapter.notifyDataSetChanged();
          // 4 is the span count, so networks are laid out four per row.
          fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
          fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
          // Tells RecyclerView that content changes don't alter its own size, so it can skip
          // re-measuring itself on updates.
          fragment.binding.recyclerView.setHasFixedSize(true);
          // The fragment's adapter is the same instance filled above, so setting it here shows the
          // new networks.
          fragment.binding.recyclerView.setAdapter(fragment.adapter);
        } else {
          // An empty list only shows the empty view; the recycler view keeps whatever adapter and
          // items it had.
          fragment.binding.emptyView.setVisibility(0);
        }
        return;
      }
    }
  }
}
