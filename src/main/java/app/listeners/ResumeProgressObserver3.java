/*
 * LiveData observer that shows or hides the resume bar for one episode in a list item's binding.
 * The layout, progress bar and text are shown only when the Resume belongs to this episode and to
 * this device. Every other case, including null, hides them and resets progress to 0.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;
import app.databinding.ResumeProgressBinding;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppUtils;

public final class ResumeProgressObserver3 implements Observer {

    public final MediaListFragment.ListItemActions callback;
    public final Episode episode;

    public ResumeProgressObserver3(MediaListFragment.ListItemActions callback, Episode episode) {
        this.callback = callback;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        MediaListFragment.ListItemActions callback = this.callback;
        ResumeProgressBinding binding = callback.binding;
        if (resume == null) {
            binding.resumeLayout.setVisibility(View.GONE);
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.resumeText.setVisibility(View.GONE);
        } else if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(String.valueOf(episode.getId())) || !AppUtils.getDeviceId(callback.fragment.context).equals(resume.getDeviceId())) {
            binding.resumeLayout.setVisibility(View.GONE);
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.resumeText.setVisibility(View.GONE);
        } else {
            binding.resumeLayout.setVisibility(View.VISIBLE);
            // Share of the duration already watched, as a percentage; for example, position 30000
            // and duration 120000 give 25.0, which is cast to 25 below.
            double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setProgress((int) progress);
            String time = AppUtils.formatDuration(et_2.b(resume, resume.getDuration()), true);
            binding.resumeText.setText(time);
            binding.resumeText.setVisibility(View.VISIBLE);
        }
    }
}
