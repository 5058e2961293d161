/*
 * Plays the quality the user picked and then hides the chooser dialog. The mode decides which
 * callback owns the list and which helper plays it. Mode 0 goes through EpisodeDetailsActivity
 * with streamLatestEpisodeWithMxPlayer. Mode 1 goes through the DetailsController comment adapter
 * with streamEpisodeWithVlc. Any other mode uses the EpisodesAdapter holder with
 * streamLatestEpisodeWithVlc. items must hold QualityOption entries, and position must be a valid
 * index into it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adlisteners.DetailsController;
import app.playback.QualityCallback;
import adlisteners.EpisodeAdapterHolder;
import app.playback.EpisodesAdapter;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import resolver.CastHelper;
import app.ui2.AppUtils;

import java.util.ArrayList;

/**
 * Plays the selected source; {@code mode} selects which callback owns the item.
 */
public final class EpisodeActionClickListener3 implements View.OnClickListener {

    public final int mode;
    /**
     * The callback that built the list, cast per mode to EpisodeQualityCallback,
     * EpisodeAdapterHolder or QualityCallback.
     */
    public final CastHelper.DownloaderCallbackHolder listener;
    public final ArrayList items;
    public final int position;
    /**
     * A LatestEpisodes for mode 0 and the default, and an Episode for mode 1.
     */
    public final Object item;
    public final Dialog dialog;

    public EpisodeActionClickListener3(int position, int mode, Dialog dialog,
                                       Object item, ArrayList items,
                                       CastHelper.DownloaderCallbackHolder listener) {
        this.mode = mode;
        this.listener = listener;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) listener;
                // Uses the clicked row's option, not always the first one; position 2 plays the
                // third QualityOption.
                String url = ((QualityOption) items.get(position)).url;
                EpisodeDetailsActivity activity = callback.activity;
                AppComponent settings = activity.settingsManager;
                AppUtils.streamLatestEpisodeWithMxPlayer(activity, url, (LatestEpisodes) item);
                // hide() keeps the dialog attached instead of dismissing it.
                dialog.hide();
                return;
            }
            case 1: {
                DetailsController.CommentAdapter holder = ((EpisodeAdapterHolder) listener).commentAdapter;
                Context context = holder.controller.context;
                String url = ((QualityOption) items.get(position)).url;
                AppComponent settings = holder.controller.appComponent;
                AppUtils.streamEpisodeWithVlc(context, url, (Episode) item);
                dialog.hide();
                return;
            }
            default: {
                EpisodesAdapter.EpisodeViewHolder holder = ((QualityCallback) listener).holder;
                Context context = holder.host.context;
                String url = ((QualityOption) items.get(position)).url;
                AppComponent settings = holder.host.settings;
                AppUtils.streamLatestEpisodeWithVlc(context, url, (LatestEpisodes) item);
                dialog.hide();
                return;
            }
        }
    }
}
