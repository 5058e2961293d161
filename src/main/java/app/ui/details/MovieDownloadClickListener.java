package app.ui.details;

import android.view.View;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.ui2.DialogHelper;

/**
 * The movie screen's download icon. With downloads switched off (the icon then shows as not
 * available) the user is told so; a premium movie downloads only for a subscriber, anyone else is
 * offered the subscription or an ad that unlocks the download (showSubscribeDialog with false:
 * after the reward the downloads are listed); any other movie lists its downloads at once.
 */
public final class MovieDownloadClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieDownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
            return;
        }
        // g0_2.c gives 1 for a subscriber.
        if (media.getPremium() == 1 && androidx.fragment.app.g0_2.c(activity.authManager) != 1) {
            activity.showSubscribeDialog(media, false);
            return;
        }
        activity.showDownloadsList(media);
    }
}
