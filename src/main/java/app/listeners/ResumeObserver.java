/*
 * Forwards each resume value from LiveData to the activity's updateResumeProgress, paired with the
 * History given at construction; a null value is passed on unchanged.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final com.norviro.norviro.data.local.entity.History history;

    public ResumeObserver(final SerieDetailsActivity activity, final History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object t) {
        Resume resume = (Resume) t;
        activity.updateResumeProgress(history, resume);
    }

}
