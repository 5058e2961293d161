/*
 * Plays the quality option picked in a dialog through one of three paths chosen by type. Types 0
 * and 1 come from the general constructor and hand the chosen URL to AppUtils.playLatestEpisode or
 * AppUtils.playEpisode. Type 2 is fixed by the second constructor and opens the link through
 * EpisodesAdapter.EpisodeViewHolder.openLink for a latest-episode item. Each branch casts callback
 * and item to the types it expects and hides the dialog after the call returns.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.playback.QualityCallback;
import app.playback.EpisodesAdapter;
import adlisteners.DetailsController;
import adlisteners.EpisodeAdapterHolder;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int type;
    public final int index;
    /**
     * QualityOption elements; index must be within range or get throws.
     */
    public final ArrayList qualities;
    public final CastHelper.DownloaderCallbackHolder callback;
    /**
     * A LatestEpisodes for types 0 and 2, an Episode for type 1.
     */
    public final Object item;

    /**
     * Meant for types 0 and 1. Any other value falls to the default branch, which then requires a
     * QualityCallback and a LatestEpisodes.
     */
    public EpisodeOptionClickListener(int index, int type, Dialog dialog, Object item, ArrayList qualities, CastHelper.DownloaderCallbackHolder callback) {
        this.type = type;
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes type 2, so the default branch gets the QualityCallback and LatestEpisodes it casts to.
     */
    public EpisodeOptionClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList qualities, QualityCallback qualityCallback) {
        this.type = 2;
        this.callback = qualityCallback;
        this.item = latestEpisodes;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.callback;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                AppComponent appComponent = episodeDetailsActivity.settingsManager;

                AppUtils.playLatestEpisode(episodeDetailsActivity, url, (LatestEpisodes) this.item);

                this.dialog.hide();
                return;
            }
            case 1: {
                // Type 1 reaches both its context and AppComponent through the adapter holder's
                // controller, then passes them with the episode to playEpisode.
                DetailsController.CommentAdapter holder = ((EpisodeAdapterHolder) this.callback).commentAdapter;
                Context context = holder.controller.context;
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                AppComponent appComponent = holder.controller.appComponent;

                AppUtils.playEpisode(context, url, (Episode) this.item, appComponent);

                this.dialog.hide();
                return;
            }
            default: {
                QualityCallback qualityCallback = (QualityCallback) this.callback;
                String url = ((QualityOption) this.qualities.get(this.index)).url;

                // openLink receives the callback's owner rather than a Context, together with the
                // item and the chosen URL.
                EpisodesAdapter.EpisodeViewHolder.openLink(qualityCallback.owner, (LatestEpisodes) this.item, url);

                this.dialog.hide();
                return;
            }
        }
    }
}
