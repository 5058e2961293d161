/*
 * Shows or hides an episode row's resume progress bar and remaining-time label from a Resume
 * record. Both appear only when the record's media id matches this episode and its device id
 * matches this device. Otherwise, including for a null record, both are hidden and progress resets
 * to 0.
 */
package adlisteners;

import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import app.databinding.ResumeLayoutBinding;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppUtils;

public final class ResumeProgressObserver implements Observer {
    public final DetailsController.CommentAdapter holder;
    public final Episode item;

    public ResumeProgressObserver(final DetailsController.CommentAdapter holder, Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        ResumeLayoutBinding binding = this.holder.binding;
        if (resume != null) {
            // The media id is stored as a string, so the episode's integer id is converted before
            // comparing. The device check keeps progress saved on other devices off this row.
            if (resume.getMediaId() != null && resume.getResumePosition() != null
                    && resume.getMediaId().equals(String.valueOf(this.item.getId()))
                    && AppUtils.getDeviceId(this.holder.controller.context).equals(resume.getDeviceId())) {
                // Progress is a percentage: position 1800 of duration 3600 gives 50.0, which the
                // int cast truncates to 50. Visibility 0 is VISIBLE and 8 is GONE.
                double p = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                binding.resumeProgressBar.setVisibility(0);
                binding.resumeProgressBar.setProgress((int) p);
                String dura = AppUtils.formatDuration(et_2.b(resume, resume.getDuration()), true);
                binding.timeRemaining.setText(dura);
                binding.timeRemaining.setVisibility(0);
            } else {
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(8);
                binding.timeRemaining.setVisibility(8);
            }
        } else {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(8);
            binding.timeRemaining.setVisibility(8);
        }
    }
}
