/*
 * Observes a network's paged titles. Each new list sets up the dialog's recycler as a three-column
 * grid and hands the list to the GenreAdapter held by the network adapter.
 */
package app.ui.browse;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.GenreAdapter;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

/**
 * Shows a network's titles, as they page in, in the three-column grid of the network's dialog.
 */
public final class NetworkMoviesObserver implements Observer<PagedList> {
    public final NetworkAdapter.NetworkViewHolder holder;
    public final RecyclerView recyclerView;

    public NetworkMoviesObserver(NetworkAdapter.NetworkViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(PagedList items) {
        NetworkAdapter adapter = holder.adapter;
        // A new layout manager replaces the previous one on each change. 3 is the column count and
        // matches the span given to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
        GenreAdapter genreAdapter = adapter.adapter;
        // The list is submitted before the adapter is attached, so the recycler's first binding
        // already sees the new titles.
        genreAdapter.submitList(items);
        recyclerView.setAdapter(genreAdapter);
    }
}
