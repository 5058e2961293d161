/*
 * Whenever the observed paged list changes, sets up the recycler view as a three-column grid and
 * shows the list through the fragment's repository adapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

public final class GridObserver implements Observer {
    public final RecyclerView recyclerView;
    public final HomeFragment fragment;

    public GridObserver(HomeFragment homeFragment, RecyclerView recyclerView2) {
        this.fragment = homeFragment;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList movie = (PagedList) obj;
        PagedList.Config adConfig2 = HomeFragment.adConfig;
        HomeFragment homeFragment = this.fragment;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(
                homeFragment.requireActivity(), 3);
        RecyclerView recyclerView = this.recyclerView;
        // Each change builds a fresh layout manager and adds one more spacing decoration,
        // configured with 3 spans and 0 dp spacing.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(homeFragment.requireActivity(), 0)));
        // The list is submitted before the adapter is attached, so the adapter already holds the
        // new page data when the view starts binding.
        homeFragment.repository.submitList(movie);
        recyclerView.setAdapter(homeFragment.repository);
    }
}
