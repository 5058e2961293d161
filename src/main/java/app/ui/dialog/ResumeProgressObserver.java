/*
 * Shows an episode row's watch progress from a Resume fetched for it. The bar and the
 * remaining-percent text are shown only when the resume has a media id and a position, that id
 * equals the episode's id, and its device id matches this device. In every other case the bar is
 * reset to 0 and hidden along with the text. Subscribe, error and completion do nothing.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.norviro.norviro.data.model.media.Resume;

import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressObserver implements Observer {

    public final Episode episode;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object data) {
        Resume resume = (Resume) data;
        String videoId = resume.getMediaId();
        int percent;

        if (videoId != null && resume.getResumePosition() != null
                && resume.getMediaId().equals(String.valueOf(this.episode.getId()))
                && AppUtils.getDeviceId(this.holder.adapter.context).equals(resume.getDeviceId())) {
            // For a position of 300 and a duration of 1200, this gives 25.0, so the bar shows 25
            // and the text reads "75% remaining".
            double progress = resume.getResumePosition() * 100.0D / resume.getDuration();
            percent = (int) Math.round(progress);
            this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            // The bar gets the truncated value and the text uses the rounded one. For example,
            // 33.6 gives a bar of 33 and the text "66% remaining".
            this.holder.binding.resumeProgressBar.setProgress((int) progress);
            this.holder.binding.timeRemaining.setText(100 - percent + "% remaining");
        } else {
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
