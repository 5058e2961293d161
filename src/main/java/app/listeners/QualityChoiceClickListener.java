/*
 * Each click finds a context through whichever of two resolver callbacks built the chooser, takes
 * the URL of the quality stored at position, and opens it in VLC when kind is 2 or through the web
 * path for any other kind, then hides the chooser.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

import app.playback.CastQualityListener;
import app.playback.QualityResolveCallback;
import app.ui2.AppUtils;
import resolver.CastHelper;

/**
 * A row of the player chooser opened for a latest episode's resolved qualities: kind 1 hands the
 * chosen quality to the web caster, kind 2 plays it in VLC; then the chooser is hidden.
 */
public final class QualityChoiceClickListener implements View.OnClickListener {
    public final CastHelper.DownloaderCallbackHolder owner;
    public final ArrayList sources;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    /**
     * Only 2 is tested; any other value, not just 1, takes the web path.
     */
    public final int kind;

    public QualityChoiceClickListener(CastHelper.DownloaderCallbackHolder owner, ArrayList sources, int position,
                                      LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // owner must be a QualityResolveCallback or a CastQualityListener; any other type fails
        // this cast with a ClassCastException.
        Context context = owner instanceof QualityResolveCallback
                ? ((QualityResolveCallback) owner).holder.adapter.context
                : ((CastQualityListener) owner).owner.adapter.context;
        // sources is a raw list, so each element is cast to QualityOption; position must be a
        // valid index into it.
        String url = ((QualityOption) sources.get(position)).url;
        if (kind == 2) {
            AppUtils.streamLatestEpisodeWithVlc(context, url, episode);
        } else {
            AppUtils.openLatestEpisodeWeb(context, url, episode);
        }
        // hide() only hides the window; unlike dismiss(), it leaves the dialog alive.
        dialog.hide();
    }
}
