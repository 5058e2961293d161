/*
 * One LiveData observer class serves three screens, picked by mode: mode 0 draws an episode row's
 * resume progress, mode 1 closes a report dialog, and any other mode handles a login email check.
 * owner and argument are untyped and cast per mode, so each caller must pair a mode with the
 * matching owner, argument and observed value type, or onChanged throws ClassCastException.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.impl.et_2;
import com.norviro.norviro.data.model.media.Resume;
import com.norviro.norviro.data.model.report.Report;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.login.LoginActivity;

import app.databinding.EpisodeRowBinding;
import app.databinding.RowPlayerEpisodesBinding;
import app.ui2.AppConstants;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.auth.SerieFavoriteState;

public final class LiveDataObserverRouter
implements Observer<Object> {
    // 0: episode resume progress, 1: report result, otherwise: login check result
    public final int mode;
    /**
     * EpisodeViewHolder in mode 0, AnimeDetailsActivity in mode 1, LoginActivity in any other
     * mode.
     */
    public final Object owner;
    /**
     * The Episode in mode 0, the report Dialog in mode 1, otherwise the string saved under
     * LOGIN_PREF_KEY on a match.
     */
    public final Object argument;

    public LiveDataObserverRouter(int mode, Object owner, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                Resume resume = (Resume)value;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder)this.owner;
                RowPlayerEpisodesBinding episodeRowBinding = episodeViewHolder.binding;
                if (resume != null) {
                    // Progress shows only when the record has a media id and position, its media
                    // id equals this episode's id as text, and it was saved with this device's id;
                    // any other record hides both views.
                    if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(((Episode)this.argument).getId())) && AppUtils.getDeviceId(episodeViewHolder.adapter.context).equals(resume.getDeviceId())) {
                        // Percentage watched, truncated by the int cast below: position 1500 of
                        // duration 6000 gives 25.0, drawn as 25.
                        double progress = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
                        episodeRowBinding.resumeProgressBar.setVisibility(0);
                        episodeRowBinding.resumeProgressBar.setProgress((int)progress);
                        String remaining = AppUtils.formatDuration(et_2.b(resume, resume.getDuration()), true);
                        episodeRowBinding.timeRemaining.setText(remaining);
                        episodeRowBinding.timeRemaining.setVisibility(0);
                        return;
                    }
                    // Clears the bar to 0 and hides bar and text (8 is GONE) when the record
                    // belongs to another episode or device.
                    episodeRowBinding.resumeProgressBar.setProgress(0);
                    episodeRowBinding.resumeProgressBar.setVisibility(8);
                    episodeRowBinding.timeRemaining.setVisibility(8);
                    return;
                }
                // A null Resume is handled like a mismatched one.
                episodeRowBinding.resumeProgressBar.setProgress(0);
                episodeRowBinding.resumeProgressBar.setVisibility(8);
                episodeRowBinding.timeRemaining.setVisibility(8);
                return;
            }
            case 1: {
                Report report = (Report)value;
                AnimeDetailsActivity activity = (AnimeDetailsActivity)this.owner;
                // A null Report leaves the dialog open and shows nothing.
                if (report != null) {
                    ((Dialog)this.argument).dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", 0).show();
                }
                return;
            }
            default: {
                SerieFavoriteState serieFavoriteState = (SerieFavoriteState)value;
                LoginActivity activity = (LoginActivity)this.owner;
                if (serieFavoriteState != null) {
                    // Only status "match" goes on; a null state or any other status falls through
                    // to the email form below.
                    if (serieFavoriteState.getStatus().equals("match")) {
                        // With an access token already stored the login finishes at once;
                        // otherwise the string is saved and the password field appears for the
                        // next step.
                        if (activity.tokenManager.getToken().getAccessToken() != null) {
                            activity.binding.emailLayout.setVisibility(8);
                            activity.onLoginSuccess();
                            return;
                        }
                        activity.sharedPreferencesEditor = activity.sharedPreferences.edit();
                        activity.sharedPreferencesEditor.putString(AppConstants.LOGIN_PREF_KEY, (String)this.argument);
                        activity.sharedPreferencesEditor.apply();
                        activity.binding.emailLayout.setVisibility(8);
                        activity.binding.passwordLayout.setVisibility(0);
                        return;
                    }
                }
                // Hides the loader and shows only the email field again.
                activity.binding.loader.setVisibility(8);
                activity.binding.emailLayout.setVisibility(0);
                activity.binding.passwordLayout.setVisibility(8);
                return;
            }
        }
    }
}
