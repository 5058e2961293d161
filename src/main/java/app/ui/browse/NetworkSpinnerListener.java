package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.paging.ListPagerFunction;
import app.observers.GridObserver;

import com.norviro.norviro.data.model.networks.Network;

/**
 * Network spinner listener for NetworksCompactFragment. A selection shows the list, titles it with
 * the network name and pages items by network id.
 */
public final class NetworkSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NetworksCompactFragment owner;
    /** The same screen, as the grid observer reads it. */
    public final NetworksCompactFragment fragment;
    /** The picked item's list, as the grid observes it. */
    private LiveData networkTitles;

    public NetworkSpinnerListener(NetworksCompactFragment owner) {
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        NetworksCompactFragment fragment = this.owner;
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        Network networkObj = (Network) parent.getItemAtPosition(position);
        String networkName = networkObj.getName();
        fragment.binding.selectedTitle.setText(networkName);
        // The previous pick's list stops being observed before the value changes, or it fetches
        // the new one once more.
        if (networkTitles != null) networkTitles.removeObservers(fragment.getViewLifecycleOwner());
        // The id is stored as a string because networkId holds strings. The pager below is keyed
        // on this value.
        fragment.viewModel.networkId.setValue(String.valueOf(networkObj.getId()));
        (networkTitles = Transformations.switchMap(fragment.viewModel.networkId, new ListPagerFunction(fragment.viewModel, 0)))
                .observe(fragment.getViewLifecycleOwner(), new GridObserver(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
