/*
 * Dispatches LiveData changes by kind. Kinds 0 to 2 pass the value to static helpers. Any other
 * kind updates a MovieDetailsActivity from a Resume record. The resume branch first hides the
 * loading spinner. It fills the progress bar, title and remaining time only when the record
 * matches both the shown media and this device. A last check then sets visibility of the resume
 * views from the media match alone.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

import app.ui2.AppUtils;

public final class ResumeObserver implements Observer {
  public final Object target ;
  public final int kind;

  public ResumeObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj){
    switch(kind){
      case 0: PayPalConversionRateInfoView.b((PayPalConversionRateInfoView)target,(java.lang.String)obj); return;
      case 1: PayPalCompoundHeaderView.d((PayPalCompoundHeaderView)target,(com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel)obj); return;
      case 2: HomeFragment.t((HomeFragment)target,(com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner)obj); return;
      default: {
        Resume resume = (Resume) obj;
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        // The device's resume is in, found or not: the spinner loadResume showed goes.
        activity.binding.resumeProgressLoading.setVisibility(8);
        if (resume != null) {
          // All four checks must pass: a saved position, a media id, matching ids and this
          // device's id. The record's device id must not be null here.
          if (resume.getResumePosition() != null && activity.media.getId() != null
              && activity.media.getId().equals(resume.getMediaId())
              && resume.getDeviceId().equals(AppUtils.getDeviceId(activity))) {
            activity.binding.resumePlaceholder.setVisibility(8);
            // Percent watched; for example, position 1800 of duration 7200 gives 25.0, cast to 25
            // for the bar. With a zero duration the division gives Infinity or NaN, which the int
            // cast turns into Integer.MAX_VALUE or 0.
            double percent = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
            activity.binding.resumeLabel.setText(activity.media.getTitle());
            activity.binding.timeRemaining.setText(AppUtils.formatTime(et_2.b(resume, resume.getDuration().intValue()), true));
            activity.binding.resumeProgress.setProgress((int) percent);
          } else {
            // A record for other media or another device resets and hides the bar.
            activity.binding.resumeProgress.setProgress(0);
            activity.binding.resumeProgress.setVisibility(8);
            activity.binding.resumePlaceholder.setVisibility(8);
          }
        } else {
          activity.binding.resumeProgress.setProgress(0);
          activity.binding.resumeProgress.setVisibility(8);
          activity.binding.resumePlaceholder.setVisibility(8);
        }
        // This check ignores the device id. A match on media alone makes the bar, time and
        // indicator visible again, even after the branch above hid the bar for another device.
        if (resume != null && resume.getResumePosition() != null
            && activity.media.getId() != null && activity.media.getId().equals(resume.getMediaId())) {
          activity.binding.resumeProgress.setVisibility(0);
          activity.binding.timeRemaining.setVisibility(0);
          activity.binding.resumeIndicator.setVisibility(0);
        } else {
          activity.binding.resumeProgress.setVisibility(8);
          activity.binding.timeRemaining.setVisibility(8);
          activity.binding.resumeIndicator.setVisibility(8);
        }
        return;
      }
    }
  }
}
