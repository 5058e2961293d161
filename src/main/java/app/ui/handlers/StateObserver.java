/*
 * Receives LiveData changes and passes them on by kind. Kind 0 submits a PagedList to the
 * favourites adapter, reached through the fragment of an AuthInfoSubscriber. Kind 1 passes a List,
 * together with the shipping-methods view, to a static method of that view. Any other kind submits
 * a PagedList to the adapter reached through an EpisodeListListener.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import androidx.paging.PagedList;
import app.ui.browse.EpisodeListListener;

import java.util.List;

public final class StateObserver implements Observer {
    /**
     * 0 and 1 select the first two branches; any other value selects the episode list.
     */
    public final int kind;
    /**
     * Cast in onChanged according to kind, so it must match the kind given at construction.
     */
    public final Object target;

    public StateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PagedList todoResource = (PagedList) value;
                AuthInfoSubscriber monaFragment = (AuthInfoSubscriber) this.target;
                // submitList lets the paged adapter compare the new list with the current one
                // itself.
                monaFragment.parent.adapter.submitList(todoResource);
                return;
            case 1:
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) this.target, (List) value);
                return;
            default:
                PagedList todoResource1 = (PagedList) value;
                EpisodeListListener episodeListBs = (EpisodeListListener) this.target;
                episodeListBs.fragment.adapter.submitList(todoResource1);
        }
    }
}
