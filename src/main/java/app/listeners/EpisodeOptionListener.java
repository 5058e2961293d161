/*
 * Streams an episode from a quality dialog and hides the dialog. Each constructor fixes the kind.
 * A LinkHolder with an Episode gives kind 0, which opens the first option's URL in an external
 * player. A CastQualityListener with LatestEpisodes gives kind 1, which plays that URL through the
 * listener's owner at position 0.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.playback.CastQualityListener;
import app.ui2.AppUtils;

public final class EpisodeOptionListener implements View.OnClickListener {
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder source;
    public final ArrayList items;
    public final Object payload;
    public final Dialog dialog;

    public EpisodeOptionListener(final LinkHolder source, final ArrayList items, final Episode payload, final Dialog dialog) {
        this.kind = 0;
        this.source = source;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
    }

    public EpisodeOptionListener(final CastQualityListener source, final LatestEpisodes payload, final ArrayList items, final Dialog dialog) {
        this.kind = 1;
        this.source = source;
        this.payload = payload;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // These casts match the first constructor and the default branch matches the second,
            // since only kinds 0 and 1 are ever set.
            case 0 -> {
                LinkHolder linkHolder = (LinkHolder) source;
                MediaListFragment.ListItemActions holder = linkHolder.itemActions;
                AppUtils.streamEpisodeExternal(holder.fragment.context, ((QualityOption) items.get(0)).url, (Episode) payload);
                dialog.hide();
            }
            default -> {
                CastQualityListener listener = (CastQualityListener) source;
                // getClass() throws NullPointerException on a null listener before the URL is
                // read.
                listener.getClass();
                // items must hold at least one QualityOption; only index 0 is read.
                String url = ((QualityOption) items.get(0)).url;
                listener.owner.playEpisode(0, (LatestEpisodes) payload, url);
                dialog.hide();
            }
        }
    }

}
