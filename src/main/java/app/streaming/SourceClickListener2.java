/*
 * Handles a pick in a quality dialog for either a movie or a series. Mode 0 plays the chosen
 * quality URL as a movie link. Any other mode plays it against the first episode of the first
 * season, along with the tapped row's adapter position. The callback is stored as Object and cast
 * per mode, to QualityPickerCallback2 or MediaAdapter2.MediaViewHolder.Handler, so a wrong pairing
 * throws ClassCastException. Both paths hide the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.norviro.norviro.data.local.entity.Media;

import java.util.ArrayList;

import app.playback.MediaAdapter2;
import app.ui2.AppUtils;
import com.norviro.norviro.data.model.seasons.SeasonItem;
import com.norviro.norviro.data.model.links.MediaLink;
import resolver.CastHelper;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.episode.Episode;

public final class SourceClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object callback;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public SourceClickListener2(CastHelper.DownloaderCallbackHolder downloaderCallbackHolder, ArrayList arrayList, int index, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.callback = downloaderCallbackHolder;
        this.qualities = arrayList;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // index must be a valid position in qualities.
                String url = ((QualityOption) this.qualities.get(this.index)).url;
                // Fails fast when the media has no links
                MediaLink firstLink = (MediaLink) this.media.getVideos().get(0);
                AppUtils.playMediaLink(((QualityPickerCallback2) this.callback).owner.owner.host.context, url, this.media);
                this.dialog.hide();
                return;
            default:
                MediaAdapter2.MediaViewHolder mediaViewHolder = ((MediaAdapter2.MediaViewHolder.Handler) this.callback).owner;
                // Requires at least one season that holds at least one episode;
                // getBindingAdapterPosition reports the row the tap came from.
                AppUtils.playEpisodeLink(mediaViewHolder.adapter.context, ((QualityOption) this.qualities.get(this.index)).url, (Episode) ((SeasonItem) this.media.getSeasons().get(0)).getEpisodes().get(0), mediaViewHolder.getBindingAdapterPosition());
                this.dialog.hide();
                return;
        }
    }
}
