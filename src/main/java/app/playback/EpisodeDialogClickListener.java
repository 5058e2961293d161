/*
 * Click handler for a quality option chosen for a LatestEpisodes item. Both modes take the URL of
 * the option at position and hide the dialog afterwards. Mode 0 is set by the
 * QualityResolveCallback constructor and plays through EpisodeViewHolder.playEpisode with the
 * callback's holder. Mode 1 is set by the CastQualityListener constructor and streams through
 * AppUtils using the owner adapter's context.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback.EpisodeAdapter.EpisodeViewHolder;
import app.managers.AppComponent;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    /**
     * onClick casts this back according to mode. Each constructor stores the callback type that
     * its mode expects.
     */
    public final CastHelper.DownloaderCallbackHolder callbackHolder;
    public final LatestEpisodes episode;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    // 0: download callback, 1: cast quality callback
    public final int mode;

    public EpisodeDialogClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, QualityResolveCallback callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.episode = episode;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
        this.mode = 0;
    }

    public EpisodeDialogClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, CastQualityListener callbackHolder) {
        this.callbackHolder = callbackHolder;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = 1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:

                QualityResolveCallback callback0 = (QualityResolveCallback) this.callbackHolder;
                // A position outside the options list throws, and the dialog then stays shown.
                String downloadUrl = ((QualityOption) this.items.get(this.position)).url;
                EpisodeViewHolder.playEpisode(callback0.holder, (LatestEpisodes) this.episode, downloadUrl);

                // Hidden only after playEpisode returns.
                this.dialog.hide();

                return;
            default:
                CastQualityListener callback1 = (CastQualityListener) this.callbackHolder;
                Context context = callback1.owner.adapter.context;
                ArrayList arrayList = items;
                AppComponent appComponent = callback1.owner.adapter.appConfig;
                // Uses the same indexed option as mode 0, but passes the owner adapter's context
                // instead of a view holder.
                AppUtils.streamLatestEpisode(context, ((QualityOption) arrayList.get(position)).url, (LatestEpisodes) episode);
                dialog.hide();
        }
    }
}
