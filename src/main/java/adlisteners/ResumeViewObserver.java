/*
 * LiveData observer for an episode's resume row. Each change either hides the progress bar,
 * container, title and resume layout, or fills the bar with the watched percentage and the
 * formatted time and shows them all. A null value hides everything.
 */
package adlisteners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import com.norviro.norviro.data.model.episode.Episode;
import lombok.RequiredArgsConstructor;
import app.ui2.AppUtils;

@RequiredArgsConstructor
public final class ResumeViewObserver implements Observer{
    public final DetailsController.CommentAdapter holder;

    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView titleView;
    public final LinearLayout resumeLayout;

    @Override
    public final void onChanged(Object o) {

        Resume resume = (Resume) o;


        // Any missing field, a media id that differs from the episode id compared as text, or a
        // record for another user hides the row.
        if (resume == null || resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(String.valueOf(episode.getId()))
                || !AppUtils.getUserId(holder.controller.context).equals(resume.getUserId())) {

            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            resumeLayout.setVisibility(View.GONE);

        } else {

            // For a position of 450 and a duration of 1800 this is 25.0, which is set on the bar
            // as 25.
            double progress = (resume.getResumePosition() * 100.0) / resume.getDuration();

            progressBar.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) progress);
            titleView.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration()), true));
            titleView.setVisibility(View.VISIBLE);
            resumeLayout.setVisibility(View.VISIBLE);
        }
    }
}
