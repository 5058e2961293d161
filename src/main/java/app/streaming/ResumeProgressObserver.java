/*
 * Shows a row's resume progress from a stored Resume record. Progress appears only when the record
 * has a position, the current profile has an id, the record's user id matches that id, and its
 * device id matches this device. Otherwise the remaining-time text is hidden, and the same happens
 * on error.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.annotation.SuppressLint;
import android.view.View;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.databinding.ItemHistoryBinding;
import app.databinding.ItemBinding;
import app.ui2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResumeProgressObserver implements Observer {
  public final PlayerHost parent;

  public ResumeProgressObserver(  PlayerHost parent) {
    this.parent=parent;
  }

  @Override public void onSubscribe(@NotNull Disposable d) {

  }

  @SuppressLint("TimberArgCount")
  @Override
  public void onNext(@NotNull Object item) {

    Resume obj = (Resume) item;
    boolean isFirstValidMedia = obj != null && obj.getResumePosition() != null;
    // Because of short-circuiting, getProfile is read only for records that have a resume
    // position.
    boolean isValidUser = isFirstValidMedia && this.parent.host.accountProvider.getProfile().getId() != null;

    PlayerHost holder=this.parent;
    // The device check keeps progress saved on another device out of this row.
    if (isFirstValidMedia && isValidUser && holder.host.accountProvider.getProfile().getId().intValue() == obj.getUserId() && obj.getDeviceId().equals(AppUtils.getDeviceId(holder.host.context))) {
      // Percentage watched. For example, a position of 300 with a duration of 1200 gives 25.0.
      double progress = (obj.getResumePosition().intValue() * 100.0d) / obj.getDuration().intValue();
      ItemBinding binding=holder.binding;
      binding.resumeProgressLayout.setVisibility(View.VISIBLE);
      // The cast truncates, so 33.9 shows as 33.
      binding.resumeProgressBar.setProgress((int) progress);

      binding.timeRemaining.setText(AppUtils.formatTime(et_2.b(obj,obj.getDuration().intValue()),  true));

    } else {
      holder.binding.timeRemaining.setVisibility(View.GONE);

    }

  }

  @Override
  public void onComplete() {

  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onError(@NotNull Throwable e) {
    parent.binding.timeRemaining.setVisibility(View.GONE);
  }
}
