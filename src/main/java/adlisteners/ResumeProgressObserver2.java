/*
 * RxJava observer that shows the saved resume progress for one episode on the comment adapter's
 * binding. An emitted Resume is shown only if it has a media id and a position, the media id
 * equals the episode id as text, and the user id matches the current user. Otherwise the progress
 * bar and time view are hidden.
 */
package adlisteners;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import com.norviro.norviro.data.model.episode.Episode;
import lombok.RequiredArgsConstructor;
import app.ui2.AppUtils;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

@RequiredArgsConstructor
public final class ResumeProgressObserver2 implements Observer{
    public final DetailsController.CommentAdapter holder;
    public final Episode episodeData;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public final void onNext(@NotNull Object obj) {

        Resume resume = (Resume) obj;

        // The episode id is compared as a String, so id 42 matches only the media id "42".
        if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(String.valueOf(episodeData.getId()))
                || !AppUtils.getUserId(holder.controller.context).equals(resume.getUserId())) {

            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.timeView.setVisibility(View.GONE);

        } else {

            // Percent watched: for example, a position of 300 with a duration of 1200 gives 25.0,
            // which is truncated to 25 for the bar.
            double progress = (resume.getResumePosition() * 100.0) / resume.getDuration();

            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.timeView.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.timeView.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration()), true));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
