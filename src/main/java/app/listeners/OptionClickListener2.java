/*
 * Streams the first quality option from a dialog for one of three content types, then hides the
 * dialog. The kind decides how source and payload are cast. Kind 0 is a LinkHolder with an
 * Episode, kind 1 is a QualityPickCallback with a Media, and any other value is a
 * CastQualityListener with LatestEpisodes.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import app.playback.CastQualityListener;
import app.playback.QualityPickCallback;
import app.ui2.AppUtils;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CastHelper.DownloaderCallbackHolder source;
    public final ArrayList items;
    public final Object payload;
    public final Dialog dialog;

    public OptionClickListener2(final CastHelper.DownloaderCallbackHolder source, final ArrayList items, final Object payload, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A kind that does not match the actual source and payload types throws ClassCastException
        // at the first cast.
        switch (kind) {
            case 0 -> {
                LinkHolder linkHolder = (LinkHolder) source;
                MediaListFragment.ListItemActions holder = linkHolder.itemActions;
                // Each branch reads only items.get(0), so items must hold at least one
                // QualityOption.
                AppUtils.streamEpisode(holder.fragment.context, ((QualityOption) items.get(0)).url, (Episode) payload);
                dialog.hide();
            }
            case 1 -> {
                QualityPickCallback cb = (QualityPickCallback) source;
                AppUtils.streamMedia(cb.holder.adapter.context, ((QualityOption) items.get(0)).url, (Media) payload);
                dialog.hide();
            }
            default -> {
                CastQualityListener listener = (CastQualityListener) source;
                // The context comes from the listener owner's adapter, just as in kind 1 it comes
                // from the callback holder's adapter.
                Context con = listener.owner.adapter.context;
                AppUtils.streamLatestEpisode(con, ((QualityOption) items.get(0)).url, (LatestEpisodes) payload);
                dialog.hide();
            }
        }
    }

}
