/*
 * Receives PagedList emissions, installs a grid layout on the given RecyclerView each time and
 * submits the list to an adapter owned by the caller. Type 0 comes from DialogClickListener with a
 * NetworkAdapter.ViewHolder and fills that adapter's genreAdapter; any other type expects a
 * HomeFragment and fills its networkMoviesAdapter.
 */
package ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.playback.GenreAdapter;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

import app.home.HomeFragment;

/**
 * Shows an incoming paged list in a three-column grid; {@code type} selects the owner.
 */
public final class GridObserver implements Observer {
    public final int type;
    public final Object owner;
    public final RecyclerView recyclerView;

    public GridObserver(Object owner, RecyclerView recyclerView, int type) {
        this.type = type;
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object value) {
        RecyclerView recyclerView = this.recyclerView;
        Object owner = this.owner;
        int type = this.type;
        // A value that is not a PagedList throws ClassCastException here; null passes the cast.
        PagedList items = (PagedList) value;
        switch (type) {
            case 0:
                {
                    NetworkAdapter adapter;
                    recyclerView.setLayoutManager(new GridLayoutManager(
                            (adapter = ((NetworkAdapter.ViewHolder) owner).getAdapter()).context, 3));
                    recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
                    GenreAdapter genreAdapter = adapter.genreAdapter;
                    // Type 0 submits a null list as well, unlike the default branch, which leaves
                    // the grid untouched when the list is null.
                    genreAdapter.submitList(items);
                    recyclerView.setAdapter(genreAdapter);
                    return;
                }
            default:
                {
                    PagedList.Config config = HomeFragment.adConfig;
                    HomeFragment fragment = (HomeFragment) owner;
                    if (items != null) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when a list arrives.
                        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                        fragment.networkMoviesAdapter.submitList(items);
                        recyclerView.setAdapter(fragment.networkMoviesAdapter);
                    }
                    return;
                }
        }
    }
}
