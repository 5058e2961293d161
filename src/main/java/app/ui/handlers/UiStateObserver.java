/*
 * Receives LiveData changes and passes them on by kind. Kind 0 submits a PagedList to the
 * mediaAdapter of a StreamingAuthSubscriber's fragment. Kinds 1 and 2 pass the value, with the
 * target view, to a static method of the checkout home container or the transaction-details view.
 * Kind 3 stores a remote config result in the HomeFragment's preferences. Any other kind submits a
 * PagedList to the adapter reached through a DetailsFragment.
 */
package app.ui.handlers;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.config.RemoteConfigResult;
import app.home.HomeFragment;
import androidx.paging.PagedList;
import app.ui.browse.DetailsFragment;

public final class UiStateObserver implements Observer {
    public final int kind;
    /**
     * Cast in onChanged according to kind; the pairing is fixed when the observer is created.
     */
    public final Object target;

    public UiStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PagedList todoResource = (PagedList) value;
                StreamingAuthSubscriber monaFragment = (StreamingAuthSubscriber) this.target;
                monaFragment.parent.mediaAdapter.submitList(todoResource);
                return;
            case 1:
                // The Boolean is unboxed, so a null value throws NullPointerException.
                PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) this.target, ((Boolean) value).booleanValue());
                return;
            case 2:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) this.target, (TransactionDetails) value);
                return;
            case 3:
                RemoteConfigResult genre = (RemoteConfigResult) value;
                PagedList.Config adConfig = HomeFragment.adConfig;
                HomeFragment homeFragment = (HomeFragment) this.target;
                // parseInt throws NumberFormatException if pendingLink is not numeric, and a null
                // status code fails on unboxing.
                if (genre.getStatus().getCode().intValue() == Integer.parseInt(homeFragment.pendingLink)) {
                    SharedPreferences.Editor editor = homeFragment.prefsEditor;
                    // selectedTitle is stored under the key held in searchQuery, and the config
                    // value under "brx".
                    editor.putString(homeFragment.searchQuery, homeFragment.selectedTitle).apply();
                    SharedPreferences.Editor editor2 = homeFragment.prefsEditor;
                    // apply() writes to disk in the background, but the new value is readable from
                    // the preferences at once.
                    editor2.putString("brx", genre.getValue()).apply();
                } else {
                    SharedPreferences.Editor editor3 = homeFragment.prefsEditor;
                    editor3.putString(homeFragment.searchQuery, homeFragment.selectedTitle).apply();
                    SharedPreferences.Editor editor4 = homeFragment.prefsEditor;
                    editor4.putString("brx", genre.getValue()).apply();
                }
                return;
            default:
                PagedList todoResource1 = (PagedList) value;
                DetailsFragment detailsFragment = (DetailsFragment) this.target;
                detailsFragment.fragment.adapter.submitList(todoResource1);
        }
    }

}
