/*
 * Shows how far the current user got in an episode on that episode's row. Each emitted resume
 * record is checked against the episode id and the current user id. A match shows a progress bar
 * and a time label; any other record hides both and zeroes the bar. Subscription, errors and
 * completion are ignored.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.episode.Episode;
import io.reactivex.rxjava3.core.Observer;
import app.ui2.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {


    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final Episode episode;

    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder callback, Episode episode) {


        this.callback = callback;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {

        Resume resume = (Resume) o;

        // All four checks must pass. The ids are compared as strings, so episode id 42 matches a
        // media id of "42".
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId()))
                && AppUtils.getCurrentUserId(callback.adapter.context).equals(resume.getUserId())) {

            // Percent watched: a resume position of 30 with a duration of 120 gives 25.0, which
            // the bar receives as 25.
            double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();

            callback.binding.progressBar.setVisibility(View.VISIBLE);
            callback.binding.progressBar.setProgress((int) progress);
            callback.binding.progressText.setVisibility(View.VISIBLE);
            callback.binding.progressText.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));

        } else {


            // Without a match the row is reset, so a reused row view does not keep progress from
            // the episode it showed before.
            callback.binding.progressBar.setProgress(0);
            callback.binding.progressBar.setVisibility(View.GONE);
            callback.binding.progressText.setVisibility(View.GONE);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }

}
