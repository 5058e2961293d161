/*
 * Click handler that opens a latest-episode item through AppUtils using the episode's own link,
 * then hides the dialog it was created with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import app.ui2.AppUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int episodeFlags = EpisodeDetailsActivity.DEFAULT_FLAGS;
        EpisodeDetailsActivity activity = this.activity;
        LatestEpisodes episode = this.episode;
        // The activity serves as the context; the dialog is hidden only after this call returns.
        AppUtils.openLatestEpisode(activity, episode.getLink(), episode);
        this.dialog.hide();
    }
}
