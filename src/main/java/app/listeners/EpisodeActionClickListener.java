package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import adlisteners.DetailsController;
import adlisteners.EpisodeAdapterHolder;
import app.ui2.AppUtils;
import resolver.CastHelper;

/**
 * An external player choice of a player chooser sheet; {@code mode} tells which sheet it is in,
 * {@code index} which quality plays (the first one where the sheet passes none).
 * 0: VLC for the episode of an episode's details screen (owner an EpisodeQualityCallback).
 * 1: MX Player for an episode of a season list (owner an EpisodeAdapterHolder).
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final int mode;
    public final int index;
    public final CastHelper.DownloaderCallbackHolder owner;
    public final ArrayList qualities;
    public final Object item;
    public final Dialog dialog;

    public EpisodeActionClickListener(CastHelper.DownloaderCallbackHolder owner, ArrayList qualities, Object item, Dialog dialog, int mode) {
        this(0, mode, dialog, item, qualities, owner);
    }

    public EpisodeActionClickListener(int index, int mode, Dialog dialog, Object item, ArrayList qualities, CastHelper.DownloaderCallbackHolder owner) {
        this.mode = mode;
        this.index = index;
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(index)).url;
        switch (mode) {
            case 0: {
                EpisodeDetailsActivity activity = ((EpisodeQualityCallback) owner).activity;
                AppUtils.streamLatestEpisodeWithVlc(activity, url, (LatestEpisodes) item);
                dialog.hide();
                return;
            }
            default: {
                DetailsController controller = ((EpisodeAdapterHolder) owner).commentAdapter.controller;
                AppUtils.streamEpisodeWithMxPlayer(controller.context, url, (Episode) item, controller.appComponent);
                dialog.hide();
            }
        }
    }
}
