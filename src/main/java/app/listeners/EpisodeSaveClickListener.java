/*
 * Starts a download of a LatestEpisodes entry through the EpisodeDetailsActivity held by the
 * callback, using the URL of the first quality option. The dialog is hidden after the download
 * call returns.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.quality.QualityOption;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeSaveClickListener implements View.OnClickListener {

    public final EpisodeQualityCallback callback;

    public final LatestEpisodes episode;

    /**
     * Only element 0 is used; it must be a QualityOption, or the cast throws.
     */
    public final ArrayList sources;

    public final Dialog dialog;

    public EpisodeSaveClickListener(EpisodeQualityCallback episodeQualityCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog) {
        this.callback = episodeQualityCallback;
        this.episode = latestEpisodes;
        this.sources = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeQualityCallback episodeQualityCallback = this.callback;
        String string2 = ((QualityOption) this.sources.get(0)).url;
        int n = EpisodeDetailsActivity.EPISODE_FLAGS;
        // startDownload receives the episode and the chosen URL. If it throws, the dialog stays
        // visible.
        episodeQualityCallback.activity.startDownload(this.episode, string2);
        this.dialog.hide();
    }
}
