package genres;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.GenreAdapter;
import app.ui2.AppUtils;
import app.ui2.GridSpacingDecoration;

/**
 * Puts the titles paged for a titles dialog (kind 0) into the dialog's grid: three columns, no
 * gaps, the poster adapter of the genre lists.
 */
public final class GenresObserver implements Observer {
    public final int kind;
    public final RecyclerView recyclerView;
    public final GenresDialogHost.GenresHolder holder;
    /** Made on the first list and reused for the later ones. */
    public GenreAdapter adapter;

    public GenresObserver(int kind, RecyclerView recyclerView, GenresDialogHost.GenresHolder holder) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        PagedList items = (PagedList) value;
        // A null list leaves the grid as it was.
        if (items == null) {
            return;
        }
        GenresDialogHost host = holder.host;
        if (adapter == null) {
            adapter = new GenreAdapter(host.context);
            recyclerView.setLayoutManager(new GridLayoutManager(host.context, 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(host.context, 0)));
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(items);
    }
}
