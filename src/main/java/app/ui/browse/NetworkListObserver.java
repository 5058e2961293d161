/*
 * Receives a page list of one network's titles and shows it in the given RecyclerView as a
 * three-column grid, backed by the network adapter's inner GenreAdapter.
 */
package app.ui.browse;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

public final class NetworkListObserver implements Observer {
    public final NetworkAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;

    public NetworkListObserver(NetworkAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object value) {

        PagedList model= (PagedList) value;
        NetworkAdapter adapter = this.holder.adapter;
        // Each delivered value installs a new three-column layout manager in place of the one set
        // before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(adapter.context, 3);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
        // The pages are submitted before the adapter is attached, so the grid has the new list on
        // its first layout.
        adapter.adapter.submitList(model);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.setAdapter(adapter.adapter);
    }
}
