package androidx.activity;

import app.media.viewmodel.MediaListViewModel;
import app.ui.handlers.HistoryFragment;
import app.ui.handlers.RemoveFromHistoryDialog;

import com.norviro.norviro.data.local.entity.History;

/**
 * A step run a moment after a dialog closes; kind 1, after a removal from the history list: the
 * entry leaves the stored history and the list reloads.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoveFromHistoryDialog dialog = (RemoveFromHistoryDialog) target;
        HistoryFragment fragment = dialog.fragment;
        if (dialog.media instanceof History) {
            fragment.forget((History) dialog.media);
            return;
        }
        MediaListViewModel viewModel = fragment.viewModel;
        viewModel.queryLiveData.setValue(viewModel.queryLiveData.getValue());
    }
}
