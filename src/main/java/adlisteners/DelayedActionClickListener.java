/*
 * Click handler shared by two quality pickers, selected by kind. Kind 0 treats the holder as an
 * EpisodeAdapterHolder and data as an Episode, and passes the url at position to
 * AppUtils.playLink. Any other kind treats them as a QualityCallback and a LatestEpisodes and uses
 * AppUtils.playLatestLink. In both cases the dialog is hidden afterwards.
 */
package adlisteners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import app.managers.AppComponent;
import app.playback.EpisodesAdapter;
import app.playback.QualityCallback;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.ui2.AppUtils;

import java.util.ArrayList;

public final class DelayedActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; callers must pair it with matching holder and data types, or
     * the casts throw ClassCastException.
     */
    public final int kind;

    public final CastHelper.DownloaderCallbackHolder holder;
    public final ArrayList sources;
    public final int position;
    /**
     * An Episode when kind is 0, a LatestEpisodes for every other kind.
     */
    public final Object data;
    public final Dialog dialog;

    public DelayedActionClickListener(int position, int kind, Dialog dialog, Object data, ArrayList sources, CastHelper.DownloaderCallbackHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {

        switch (kind) {

            case 0:

                EpisodeAdapterHolder holder = (EpisodeAdapterHolder) this.holder;

                DetailsController.CommentAdapter commentAdapter = holder.commentAdapter;
                Context context = commentAdapter.controller.context;
                // The url of the chosen QualityOption; position must be a valid index into
                // sources.
                String fileName = ((QualityOption)sources.get(position)).url;
                AppComponent appComponent = commentAdapter.controller.appComponent;
                Episode episode = (Episode) data;

                AppUtils.playLink(context, fileName, episode);

                dialog.hide();

                break;

            default:

                // Every non-zero kind lands here, including values other than 1.
                QualityCallback qualityCallback = (QualityCallback) this.holder;

                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = qualityCallback.owner;

                Context context1 = episodeViewHolder.adapter.context;
                String quality = ((QualityOption)sources.get(position)).url;
                AppComponent appComponent1 = episodeViewHolder.adapter.appComponent;
                LatestEpisodes latestEpisodes = (LatestEpisodes) data;

                AppUtils.playLatestLink(context1, quality, latestEpisodes);

                dialog.hide();

                break;

        }


    }
}
