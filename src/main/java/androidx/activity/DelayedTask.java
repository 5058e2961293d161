package androidx.activity;

import app.media.viewmodel.MediaListViewModel;
import app.ui.handlers.RemoveFromHistoryDialog;

/** A step run a moment after a dialog closes; kind 1 reloads the history list after a removal. */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaListViewModel viewModel = ((RemoveFromHistoryDialog) target).fragment.viewModel;
        viewModel.queryLiveData.setValue(viewModel.queryLiveData.getValue());
    }
}
