/*
 * Routes each LiveData change to one screen, chosen by the int kind fixed at construction. The
 * target is cast to the class that kind expects, so a mismatched kind and target pair throws
 * ClassCastException on the first change. Kinds 0 to 3 and the default pass the value to static
 * helpers on the target's class. Kinds 4, 5 and 6 update a browser activity, a home fragment's
 * stored settings and a networks screen directly. Every branch returns at once, so exactly one
 * handler runs per change.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.genres.GenresByID;
import com.norviro.norviro.ui.downloadmanager.ui.browser.BrowserActivity;
import com.norviro.norviro.ui.downloadmanager.ui.browser.BrowserEvents;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import app.playback.sources.ClickDispatcher;

import app.ui.browse.NetworkSpinnerListener;
import app.ui.browse.NetworksCompactFragment;

import ads.AdResponse;

import app.managers.AppComponent;

public final class DispatchingObserver implements Observer {
  /**
   * Receives every change; its runtime class must match the cast in the branch that kind selects.
   */
  public final Object target ;
  public final int kind;

  public DispatchingObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj){
    switch(kind){
      case 0: PayPalConversionRateInfoView.c((PayPalConversionRateInfoView)target,(java.lang.String)obj); return;
      case 1: PYPLAddressRecommendationFragment.q((PYPLAddressRecommendationFragment)target,(com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState)obj); return;
      case 2: PayPalCompoundHeaderView.e((PayPalCompoundHeaderView)target,(java.lang.Boolean)obj); return;
      case 3: HomeFragment.r((HomeFragment)target,(com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState)obj); return;
      case 4: {
        BrowserEvents.PageEvent event = (BrowserEvents.PageEvent) obj;
        BrowserActivity activity = (BrowserActivity) target;
        // Loading ends on any page event, not only on finish, and the options menu is invalidated
        // so it is rebuilt against the new isLoading value.
        activity.isLoading = false;
        activity.invalidateOptionsMenu();
        // Only PAGE_FINISHED runs the finish handling; other events just clear the loading state.
        if (event == BrowserEvents.PageEvent.PAGE_FINISHED) {
          activity.handlePageFinished();
        }
        return;
      }
      case 5: {
        AdResponse response = (AdResponse) obj;
        app.home.HomeFragment fragment = (app.home.HomeFragment) target;
        // A null response changes nothing, so the stored status and settings keep their earlier
        // values.
        if (response != null) {
          // validCode is parsed on every change, so it must hold a decimal integer or
          // Integer.parseInt throws NumberFormatException.
          if (response.getStatus().getCode().intValue() == Integer.parseInt(fragment.validCode)) {
            fragment.prefsEditor.putString(app.home.HomeFragment.statusKey(), fragment.validStatus).apply();
            // The response data is stored under the key "brx" only when the codes match.
            fragment.prefsEditor.putString("brx", response.getData()).apply();
          } else {
            // On a mismatch only the invalid status is written and the response data is dropped.
            fragment.prefsEditor.putString(app.home.HomeFragment.statusKey(), fragment.invalidStatus).apply();
            // Fall back to the Unity Ads configuration
            AppComponent component = fragment.settingsProvider;
            // These five settings are overwritten every time a non-matching response arrives,
            // whatever they held before.
            component.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
            component.getSettings().setDefaultAdNetwork("UnityAds");
            component.getSettings().setUnityBannerPlacement("YOUR_UNITY_BANNER_PLACEMENT");
            component.getSettings().setUnityInterstitialPlacement("YOUR_UNITY_INTERSTITIAL_PLACEMENT");
            component.getSettings().setUnityRewardPlacement("YOUR_UNITY_REWARD_PLACEMENT");
          }
        }
        return;
      }
      case 6: {
        GenresByID genres = (GenresByID) obj;
        NetworksCompactFragment fragment = (NetworksCompactFragment) target;
        // The action button gets its listener on every change, whether or not any networks came
        // back.
        fragment.binding.actionButton.setOnClickListener(new ClickDispatcher(fragment, 2));
        // getNetworks must not return null, since isEmpty is called on it directly.
        if (!genres.getNetworks().isEmpty()) {
          fragment.binding.emptyView.setVisibility(8);
          fragment.binding.networkSpinner.setItem(genres.getNetworks());
          // Selects the first network, then installs a listener bound to this fragment for later
          // choices.
          fragment.binding.networkSpinner.setSelection(0, true);
          fragment.binding.networkSpinner.setOnItemSelectedListener(new NetworkSpinnerListener(fragment));
        } else {
          // 0 is View.VISIBLE and 8 is View.GONE. An empty list only shows the empty view, and the
          // spinner keeps any items it had before.
          fragment.binding.emptyView.setVisibility(0);
        }
        return;
      }
      // Any kind other than 0 to 6 lands here, so an unexpected kind is treated as a
      // PYPLCountryPickerFragment target and cast to one.
      default: PYPLCountryPickerFragment.n((PYPLCountryPickerFragment)target,(com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent)obj); return;
    }
  }
}
