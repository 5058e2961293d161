/*
 * Handles a tap in a quality chooser for a movie link: it builds a stream from the media's fields,
 * the link at the stored position and the chosen quality's URL, and hands it to the player to
 * play. The callback supplies the controller, whose genre name goes into the stream and whose
 * context is cast to EasyPlexMainPlayer to play it, so that context must be one.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import com.norviro.norviro.data.model.links.MediaLink;
import model.MediaIntentFactory;
import com.norviro.norviro.data.model.quality.QualityOption;

public final class DownloadQualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 callback;
    public final Media media;
    /**
     * Index into media.getVideos() of the link the qualities came from; it must be inside that
     * list or every get below throws.
     */
    public final int position;
    /**
     * Raw list of QualityOption in the same order as the dialog's items, so the dialog's index
     * picks the URL directly.
     */
    public final ArrayList qualities;

    public DownloadQualityClickListener(QualitySelectionCallback2 qualitySelectionCallback2, Media media, int position, ArrayList arrayList) {
        this.callback = qualitySelectionCallback2;
        this.media = media;
        this.position = position;
        this.qualities = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        List<MediaLink> videos = this.media.getVideos();
        PlayerMoviesAdapter2 controller = this.callback.PlayerMoviesAdapter2;
        // Language, HLS flag, default subtitle, token and extra come from the link at position,
        // and the URL from the quality at which; with position 1 and which 2, the second link and
        // the third listed quality are used.
        MediaIntentFactory stream = MediaIntentFactory.create(this.media.getId(), null, videos.get(this.position).getLang(), "0", this.media.getTitle(), ((QualityOption)this.qualities.get(which)).url, this.media.getBackdropPath(), null, null, null, null, null, null, null, null, null, this.media.getPremium(), this.media.getVideos().get(this.position).getHls(), this.media.getPosterPath(), this.media.getCodec(), this.media.getSkipTimeMin(), this.media.getSkipTimeMax(), controller.genreName, null, this.media.getVoteAverage(), this.media.getVideos().get(this.position).getDefaultSubtitle(), this.media.getVideos().get(this.position).getToken(), this.media.getVideos().get(this.position).getExtra());
        ((EasyPlexMainPlayer) controller.context).playStream(stream);
    }
}
