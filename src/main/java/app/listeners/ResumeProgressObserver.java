/*
 * Shows or hides an episode's resume progress when its Resume data changes. A value counts only
 * when it has a media id and a position, the id equals this episode's id, and its profile id
 * equals the current profile. In that case the bar, the percentage and the time text are shown.
 * Otherwise the progress views are reset and hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import app.databinding.ResumeProgressBinding;
import com.norviro.norviro.data.model.episode.Episode;
import app.ui2.AppUtils;

public final class ResumeProgressObserver implements Observer {
    public final MediaListFragment.ListItemActions holder;
    public final Episode item;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView progressText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver(final MediaListFragment.ListItemActions holder, final Episode item, final ProgressBar progressBar, final LinearLayout progressContainer, final TextView progressText, final LinearLayout resumeContainer) {
        this.holder = holder;
        this.item = item;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.resumeContainer = resumeContainer;
    }


    @Override
    public void onChanged(@Nullable Object t) {
        Resume resume = (Resume) t;
        ResumeProgressBinding binding = holder.binding;
        ProgressBar progressBar = this.progressBar;
        View progressContainer = this.progressContainer;
        TextView progressText = this.progressText;
        View resumeContainer = this.resumeContainer;
        if (resume != null) {
            // The id is compared as text, so episode id 42 matches media id "42"; a resume saved
            // under a profile other than the current one falls to the hiding branch.
            if (resume.getMediaId() != null
                    && resume.getResumePosition() != null
                    && resume.getMediaId().equals(String.valueOf(item.getId()))
                    && AppUtils.getCurrentProfileId(holder.fragment.context).equals(resume.getProfileId())) {
                binding.resumeLayout.setVisibility(View.VISIBLE);
                // The percentage is position over duration times 100, so 1800 of 3600 gives 50.0,
                // cast to 50 for the bar. A zero duration makes the division Infinity or NaN,
                // which the cast turns into Integer.MAX_VALUE or 0.
                double percentage = ((double) resume.getResumePosition().intValue() * 100) / resume.getDuration().intValue();
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percentage);
                progressText.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));
                progressText.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
            } else {
                // Unlike the null case, binding.resumeLayout keeps its current visibility here;
                // only the four passed-in views are reset.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
            }
        } else {
            binding.resumeLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
