package app.ui.clicks;

import io.reactivex.rxjava3.functions.Action;

/**
 * Background work of a download row (kind 0): stores the adapter's current download record in the
 * local downloads table, so the downloads screen lists it.
 */
public final class DownloadHolderAction implements Action {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final int kind;

    public DownloadHolderAction(DownloadAdapter.DownloadViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        DownloadAdapter adapter = holder.adapter;
        adapter.viewModel.filterFactory.insert(adapter.download);
    }
}
