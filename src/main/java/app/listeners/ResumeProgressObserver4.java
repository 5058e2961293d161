/*
 * Shows or hides the details screen's resume bar from a single Resume record for an episode taken
 * from history. The record counts only when it has a media id and position, its media id equals
 * the history's episode id, and it was saved on this device. Otherwise the bar, the remaining time
 * and the resume layout are hidden and the progress is reset to 0. Errors and completion are
 * ignored.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;
import app.ui2.AppUtils;

public final class ResumeProgressObserver4 implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver4(SerieDetailsActivity serieDetailsActivity, History history2) {
        this.activity = serieDetailsActivity;
        this.history = history2;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Any failed check hides the resume views, so a record from another device or another
        // episode never shows progress here.
        if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(this.history.episodeId) || !AppUtils.getDeviceId(this.activity).equals(resume.getDeviceId())) {
            this.activity.binding.resumeProgressBar.setProgress(0);
            this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
            this.activity.binding.timeRemaining.setVisibility(View.GONE);
            this.activity.binding.resumeLayout.setVisibility(View.GONE);
            return;
        }
        // Percent watched: position 1200 of duration 4800 gives 25.0, cast to progress 25; the
        // duration must be present, since it is unboxed here.
        double floatvalue2 = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
        this.activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        this.activity.binding.resumeProgressBar.setProgress((int) floatvalue2);
        this.activity.binding.timeRemaining.setVisibility(View.VISIBLE);
        // The remaining-time label is formatted by AppUtils.formatDuration from a value computed
        // from the resume record and its duration.
        this.activity.binding.timeRemaining.setText(AppUtils.formatDuration(et_2.b(resume, resume.getDuration().intValue()), true));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
