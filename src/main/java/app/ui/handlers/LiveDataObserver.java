/*
 * A single LiveData observer whose kind chooses both the target and the type of the emitted value.
 * Kind 0 puts a list into a movie fragment's list adapter. Kinds 1 to 3 pass a shipping address or
 * a contingency events model to a static handler on a checkout view. Any other kind submits a
 * PagedList to a bound adapter. target and item are cast per kind, so they must match the kind
 * given at construction.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.browse.PayPalBindingHolder;
import app.databinding.FragmentBinding;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import java.util.List;
import androidx.paging.PagedList;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(final @NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onChanged(final Object item) {
        switch (this.kind){
            case 0: {
                List list = (List) item;
                MoviesListFragment thisOwner = (MoviesListFragment) target;
                DetailsAdapter adapter = thisOwner.adapter;
                FragmentActivity context = thisOwner.requireActivity();
                // The adapter receives the new list and the fragment's activity before
                // notifyDataSetChanged, so the refresh reads current data.
                adapter.items = list;
                adapter.activity = context;
                adapter.notifyDataSetChanged();
                // The adapter and the empty view are attached again on every emission. The list
                // view shows the empty view whenever the adapter has no items.
                thisOwner.getBinding().listView.setAdapter(thisOwner.adapter);
                FragmentBinding binding = thisOwner.getBinding();
                binding.listView.setEmptyView(binding.emptyView);
                break;
            }
            case 1:
                ShippingAddress shippingAddress = (ShippingAddress) item;
                {
                    PayPalAddressBookInfoView payPalAddressBookInfoView = (PayPalAddressBookInfoView)target;
                    PayPalAddressBookInfoView.f(payPalAddressBookInfoView, shippingAddress);
                    // This break sits inside the inner block but still exits the switch, so case 1
                    // does not run on into case 2.
                    break;
                }
            case 2:
                ContingencyEventsModel contingencyEventsModel = (ContingencyEventsModel) item;
                {

                    PayPalBillingAgreementsToggle payPalBillingAgreementsToggle = (PayPalBillingAgreementsToggle)target;
                    PayPalBillingAgreementsToggle.b(payPalBillingAgreementsToggle, contingencyEventsModel);

                }
                break;
            case 3: {
                ShippingAddress shippingAddress2 = (ShippingAddress) item;
                {
                    ShippingView shippingView = (ShippingView)target;
                    ShippingView.s(shippingView, shippingAddress2);
                    // As in case 1, this break inside the block ends the switch.
                    break;
                }
            }
            default: {
                PagedList newData = (PagedList) item;
                PayPalBindingHolder payPalBindingHolder = (PayPalBindingHolder)target;
                // submitList hands the paged adapter the new list to diff against the one it
                // currently shows.
                payPalBindingHolder.owner.getAdapter().submitList((PagedList<?>) newData);
                break;
            }

        }

    }
}
