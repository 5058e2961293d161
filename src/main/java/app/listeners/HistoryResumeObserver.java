package app.listeners;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

/**
 * Passes each Resume update of the signed-in profile, which may be null, together with the fixed
 * history entry to the series details screen.
 */
public final class HistoryResumeObserver implements Observer<Resume> {
    public final SerieDetailsActivity activity;
    public final History history;

    public HistoryResumeObserver(final SerieDetailsActivity activity, final History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Resume resume) {
        activity.updateResumeProgress(history, resume);
    }
}
