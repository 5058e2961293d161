/*
 * LiveData observer that lays out a non-null PagedList as a 3-column grid. It binds the list to
 * the supplied MediaAdapter and attaches that adapter, while a null value leaves the RecyclerView
 * unchanged.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;
import app.ui.browse.MediaAdapter;
import androidx.paging.PagedList;

public final class GenreGridObserver implements Observer {

    public final HomeFragment fragment;
    public final RecyclerView gridRecyclerView;
    public final MediaAdapter adapter;

    public GenreGridObserver(HomeFragment fragment,
            RecyclerView gridRecyclerView, MediaAdapter adapter){
        this.fragment = fragment;
        this.gridRecyclerView = gridRecyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Object o) {
        PagedList movies = (PagedList) o;
        if (movies != null) {
            GridLayoutManager glm = new GridLayoutManager(fragment.requireActivity(), 3);
            gridRecyclerView.setLayoutManager(glm);
            // The span count of 3 matches the layout manager, and the spacing comes from
            // AppUtils.spacingPx with argument 0.
            gridRecyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.spacingPx(fragment.requireActivity(), 0)));
            // The list is bound before setAdapter so that the adapter already holds the data when
            // it is attached.
            adapter.bind(movies);
            gridRecyclerView.setAdapter(adapter);
        }
    }
}
