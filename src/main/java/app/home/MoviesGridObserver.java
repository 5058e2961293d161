/*
 * LiveData observer that shows each non-null PagedList in a two-column grid, using the fragment's
 * seriesPresenter as the adapter. A null value leaves the RecyclerView as it is.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class MoviesGridObserver implements Observer {

    public final HomeFragment fragment;
    public final RecyclerView gridRecyclerView;

    public MoviesGridObserver(HomeFragment fragment, RecyclerView recyclerView){
        this.fragment = fragment;
        this.gridRecyclerView = recyclerView;
    }

    @Override
    public final void onChanged(final Object o) {
        PagedList movies = (PagedList) o;
        if (movies != null) {
            GridLayoutManager glm = new GridLayoutManager(fragment.requireActivity(), 2);
            gridRecyclerView.setLayoutManager(glm);
            // The loop runs backwards so that removing an index does not shift the entries still
            // to be checked. It clears earlier GridSpacingDecoration instances, so repeated
            // emissions keep exactly one, and other decorations stay.
            for (int i = gridRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (gridRecyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    gridRecyclerView.removeItemDecorationAt(i);
                }
            }
            gridRecyclerView.addItemDecoration(
                new GridSpacingDecoration(2, AppUtils.spacingPx(fragment.requireActivity(), 2))
            );
            // The list is bound before the adapter is set, so the RecyclerView sees the new data
            // when it attaches.
            fragment.seriesPresenter.bind(movies);
            gridRecyclerView.setAdapter(fragment.seriesPresenter);
        }
    }
}
