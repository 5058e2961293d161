/*
 * Handles a click in a source or quality dialog by kind. Kind 0 starts a download of a MediaLink
 * with the URL held in episode, then dismisses the dialog. Any other kind plays the first quality
 * option's URL for a LatestEpisodes entry through the episode details activity, then hides the
 * dialog. The sources and episode fields change type with kind, so callers must match them.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.links.MediaLink;
import app.listeners.EpisodeQualityCallback;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.managers.AppComponent;
import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Object sources;
    public final Object episode;
    public final Dialog dialog;

    public EpisodeClickListener(Object holder, Object sources, Object episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog d = dialog;
        switch (kind) {
            case 0:
                ((DownloadAdapter.DownloadViewHolder) holder).startDownload((MediaLink) sources, (String) episode);
                d.dismiss();
                break;
            default:
                EpisodeQualityCallback callback = (EpisodeQualityCallback) holder;
                EpisodeDetailsActivity activity = callback.activity;
                // Always takes the first option; an empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                String source = ((ArrayList<QualityOption>) sources).get(0).url;
                AppComponent config = activity.settingsManager;
                LatestEpisodes episodeRef = (LatestEpisodes) episode;
                AppUtils.startLatestEpisodePlayback(activity, source, episodeRef);
                d.hide();
                break;
        }
    }
}
