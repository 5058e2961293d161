package app.model;

import androidx.paging.PagedList;

/**
 * The paged list a list adapter shows: the list submitted last ({@link #currentList}) and, while a
 * newly submitted list is still being compared with it, the list still on screen
 * ({@link #snapshot}, null otherwise). Readers take the snapshot first and the current list after.
 */
public final class PagedListDiffer {
    public PagedList<?> snapshot;
    public PagedList<?> currentList;

    /** Takes a new list; it is shown at once, so no snapshot is kept. */
    public void submitList(PagedList<?> list) {
        snapshot = null;
        currentList = list;
    }
}
