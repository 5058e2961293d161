/*
 * Click handler that plays entry 0 of sources in one of two ways chosen by mode. Mode 0 treats
 * host as a QualityPickerCallback2 and opens the link with AppUtils.openMediaLink for media and
 * its first video; any other mode treats host as a MediaAdapter2.MediaViewHolder.HolderCallback
 * and opens it with AppUtils.openStream for the first episode of the first season. Both paths then
 * hide the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.MediaAdapter2;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.episode.Episode;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.data.model.links.MediaLink;

/** Opens the first link as a media link, or for the first episode of the first season. */
public final class SourceDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Kept as Object and cast on click, so the host's real type must match mode or onClick throws
     * ClassCastException.
     */
    public final Object host;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public SourceDialogClickListener(CastHelper.DownloaderCallbackHolder host,
                               ArrayList sources,
                               Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AppUtils.openMediaLink(((QualityPickerCallback2) host).owner.playerHost
                                .streamingHost.context, ((QualityOption) sources.get(0)).url, media,
                        (MediaLink) media.getVideos().get(0));
                dialog.hide();
                break;

            default:
                // Needs at least one season whose first entry holds at least one episode.
                AppUtils.openStream(((MediaAdapter2.MediaViewHolder.HolderCallback) host).holder.adapter.context,
                        ((QualityOption) sources.get(0)).url,
                        (Episode) ((SeasonItem) media.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                break;
        }
    }
}
