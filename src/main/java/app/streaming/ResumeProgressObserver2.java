/*
 * Shows watch progress for the current item from an emitted Resume record. When the record matches
 * the signed-in user and active profile, it fills the progress layout of the PlayerHost binding;
 * otherwise it hides the progress text.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.annotation.SuppressLint;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import app.databinding.ProgressBinding;
import app.databinding.ItemBinding;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {
    public final PlayerHost host;

    public ResumeProgressObserver2(PlayerHost host) {
        this.host = host;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        // Progress is shown only when a saved position exists, the current item has an id equal to
        // the resume's user id, and the resume belongs to the active profile.
        Resume resume = (Resume) obj;
        Integer progress = resume.getResumePosition();
        if (progress != null && this.host.host.session.getCurrent().getId() != null && this.host.host.session.getCurrent().getId().intValue() == resume.getUserId() && resume.getProfileId().equals(AppUtils.getProfileId(this.host.host.context))) {
            // This is the percentage of the duration already watched. For example, position 300
            // and duration 1200 give 25.0, which the bar receives as 25 after truncation.
            double intValue = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
            ItemBinding progressBinding = this.host.binding;
            // 0 is View.VISIBLE. On the mismatch path only progressText is set to 8 (View.GONE),
            // and the layout keeps its current visibility.
            progressBinding.progressLayout.setVisibility(0);
            progressBinding.progressBar.setProgress((int) intValue);
            progressBinding.progressText.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));
            return;
        }
        this.host.binding.progressText.setVisibility(8);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        // A failed stream hides the text the same way a non-matching record does.
        this.host.binding.progressText.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
