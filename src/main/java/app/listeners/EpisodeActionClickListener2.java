/*
 * Plays an episode from the first resolved quality option, then hides the dialog that offered it.
 * The callback, episode and mode must agree. Mode 0 expects an EpisodeQualityCallback with a
 * LatestEpisodes, and opens it from that callback's EpisodeDetailsActivity. Any other mode expects
 * an EpisodeAdapterHolder with an Episode, and opens it with the context and app component of the
 * comment adapter's controller.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adlisteners.DetailsController;
import adlisteners.EpisodeAdapterHolder;
import resolver.CastHelper;
import app.managers.AppComponent;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeActionClickListener2 implements View.OnClickListener {
    private final int mode;

    public final CastHelper.DownloaderCallbackHolder callback;

    /**
     * Resolved quality options. Only element 0 is read, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList sources;

    /**
     * A LatestEpisodes in mode 0 and an Episode otherwise.
     */
    public final Object episode;

    public final Dialog dialog;

    public EpisodeActionClickListener2(CastHelper.DownloaderCallbackHolder castHelperDownloaderCallbackHolder, ArrayList arrayList, Object object, Dialog dialog, int n) {
        this.mode = n;
        this.callback = castHelperDownloaderCallbackHolder;
        this.sources = arrayList;
        this.episode = object;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) this.callback;
                String url = ((QualityOption) this.sources.get(0)).url;
                EpisodeDetailsActivity activity = episodeQualityCallback.activity;
                AppComponent settingsManager = activity.settingsManager;
                AppUtils.openLatestEpisode(activity, url, (LatestEpisodes) this.episode);
                // hide keeps the dialog object alive without dismissing it.
                this.dialog.hide();
                return;
            }
            default: {
                DetailsController.CommentAdapter commentAdapter = ((EpisodeAdapterHolder) this.callback).commentAdapter;
                Context context = commentAdapter.controller.context;
                // Like mode 0, this branch always plays the first quality option, whatever the
                // user tapped.
                String string = ((QualityOption) this.sources.get(0)).url;
                AppComponent settingsManager = commentAdapter.controller.appComponent;
                AppUtils.openEpisodeWithSettings(context, string, (Episode) this.episode, settingsManager);
                this.dialog.hide();
                return;
            }
        }
    }
}
