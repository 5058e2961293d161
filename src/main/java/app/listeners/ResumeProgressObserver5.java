/*
 * Shows how far a saved resume point has played for one episode row. A resume record counts only
 * when its media id matches the episode's id and its device id matches this device. In that case
 * the progress bar is set to the played percentage and the text shows a formatted duration. Any
 * other record hides the bar and text and zeroes the progress, while an error hides the whole
 * container.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import app.ui2.AppUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.episode.Episode;
import io.reactivex.rxjava3.core.Observer;

public final class ResumeProgressObserver5 implements Observer
{
    public final MediaListFragment.ListItemActions owner;
    public final  Episode source;
    public ResumeProgressObserver5(final MediaListFragment.ListItemActions owner, final Episode source)
    {
        this.owner = owner;
        this.source = source;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(final Object o)
    {
        Resume resume = (Resume) o;
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(source.getId())) && AppUtils.getDeviceId(owner.fragment.context).equals(resume.getDeviceId()))
        {
            // Percentage of the duration already played: for example, position 1200 of duration
            // 4800 gives 25.0, which is truncated to 25 for the bar.
            double percentage = resume.getResumePosition() * 100.0 / resume.getDuration();
            owner.resumeBinding.progressContainer.setVisibility(View.VISIBLE);
            owner.resumeBinding.progressBar.setVisibility(View.VISIBLE);
            owner.resumeBinding.progressBar.setProgress((int) percentage);
            owner.resumeBinding.progressText.setText(AppUtils.formatDuration(et_2.b(resume, resume.getDuration()), true));
            owner.resumeBinding.progressText.setVisibility(View.VISIBLE);
        }
        else
        {
            // The container stays as it was here; only the bar and text are hidden.
            owner.resumeBinding.progressBar.setProgress(0);
            owner.resumeBinding.progressBar.setVisibility(View.GONE);
            owner.resumeBinding.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubscribe(Disposable d)
    {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(Throwable e)
    {
        owner.resumeBinding.progressContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete()
    {
    }
}
