/*
 * Receives LiveData changes and passes them on by kind. Kind 0 puts a stream list into a
 * StreamingDetailFragment's StreamingAdapter. Kinds 1, 2 and any kind above 4 pass the value, with
 * the target view or fragment, to one of its static methods. Kind 3 fills the player's link list
 * from a Media's videos. Kind 4 submits a PagedList through a DetailsFragment.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.local.entity.Media;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.FragmentBinding;
import androidx.paging.PagedList;
import app.ui.browse.DetailsFragment;
import app.ui.dialog.SubtitleAdapter2;

import java.util.List;

public final class ViewUpdateObserver  implements Observer {
    public final int kind;
    public final Object target;

    public ViewUpdateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List streams = (List) value;
                StreamingDetailFragment streamingDetailFragment = (StreamingDetailFragment) this.target;
                // The adapter is attached before its fields are filled; notifyDataSetChanged then
                // asks it to redraw with the new list.
                streamingDetailFragment.binding.recyclerView.setAdapter(streamingDetailFragment.listAdapter);
                StreamingAdapter adapter = streamingDetailFragment.listAdapter;
                adapter.streams = streams;
                // The adapter needs this context before rows bind, because image loading uses it.
                adapter.context = streamingDetailFragment.requireActivity();
                adapter.notifyDataSetChanged(); // This ensures RecyclerView is updated
                FragmentBinding  fragmentHomeBinding = streamingDetailFragment.binding;
                // The empty view is linked after the data is set, so it reflects the new list
                // size.
                fragmentHomeBinding.recyclerView.setEmptyView(fragmentHomeBinding.emptyView);
                break;
            case 1:
                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) this.target, ((Boolean) value).booleanValue());
                return;
            case 2:
                PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) this.target, (ContingencyEventsModel) value);
                return;
            case 3:

                Media media = (Media) value;
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.target;
                SubtitleAdapter2 adapter2 = mainPlayer.reviewAdapter;
                // The subtitle list is replaced by the media's videos, and the player, its app
                // context and its self reference are passed into the adapter.
                adapter2.subtitles = media.getVideos();
                adapter2.playerHost = mainPlayer.appComponent;
                adapter2.context = mainPlayer.getApplicationContext();
                adapter2.notifyDataSetChanged();
                adapter2.streamHelper = mainPlayer.selfRef;
                // The same adapter is attached to the links list on each change.
                mainPlayer.binding.linksRecycler.setAdapter(mainPlayer.reviewAdapter);
                return;
            case 4:
                ((DetailsFragment) this.target).fragment.adapter.submitList((PagedList) value);
                return;
            default:
                PYPLAddCardFragment.o((PYPLAddCardFragment) this.target, (AddCardAlertViewState) value);
                return;
        }
    }
}
