package app.observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import adlisteners.EpisodeSpinnerListener;

/**
 * Observes the episode pages of the season picked in the anime details' season spinner and hands
 * each new list to the screen's episode adapter. kind is the branch the callers name (4: the
 * anime season's episodes, the one branch there is).
 */
public final class OptionObserver implements Observer<PagedList> {
    public final Object target;
    public final int kind;

    public OptionObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(PagedList list) {
        EpisodeSpinnerListener listener = (EpisodeSpinnerListener) target;
        listener.activity.detailsController.submitList(list);
    }
}
