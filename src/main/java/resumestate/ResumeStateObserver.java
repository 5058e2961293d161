package resumestate;

import androidx.lifecycle.Observer;

import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

/** Shows a movie's resume position, as the API returned it, on its details screen. */
public final class ResumeStateObserver implements Observer<Resume> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ResumeStateObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resume resume) {
        MovieDetailsActivity.updateResume(activity, resume);
    }
}
