/*
 * Reflects a Resume record in the PlayerHost item binding. A record for the current user and
 * active profile that has a saved position fills the progress bar and time text. Any other record,
 * or a stream error, hides the time text.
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

public final class WatchProgressObserver implements Observer {
    public final PlayerHost host;

    public WatchProgressObserver(PlayerHost host) {
        this.host = host;
    }

    @Override
    @SuppressLint("TimberArgCount")
    public final void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        Integer progress = resume.getResumePosition();
        // Any mismatch returns early: no saved position, no current user id, a different user id,
        // or a different profile.
        if ((progress == null || this.host.host.session.getCurrent().getId() == null || this.host.host.session.getCurrent().getId().intValue() != resume.getUserId()) || !resume.getProfileId().equals(AppUtils.getProfileId(this.host.host.context))) {
            this.host.binding.progressText.setVisibility(8);
            return;
        }
        // For example, position 450 of 1800 gives 25.0, which the bar shows as 25.
        double intValue = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
        ItemBinding progressBinding = this.host.binding;
        progressBinding.progressLayout.setVisibility(0);
        progressBinding.progressBar.setProgress((int) intValue);
        // The text is set visible explicitly, which undoes a GONE left by an earlier mismatch or
        // error on the same binding.
        progressBinding.progressText.setVisibility(0);
        progressBinding.progressText.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable throwable) {
        this.host.binding.progressText.setVisibility(8);
    }

    @Override
    public final void onComplete() {
    }
}
