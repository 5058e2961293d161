/*
 * Hands the first quality's URL and the movie to AppUtils.streamMovieWithMxPlayer, then hides the
 * dialog. The context comes from owner.commentsObserver.parent.outer.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.cast.framework.CastSession;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.Episode;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.links.MediaLink;
import com.norviro.norviro.data.model.quality.QualityOption;
import com.norviro.norviro.data.model.responses.CommentsResponse;

import java.util.ArrayList;

import app.ui2.AppUtils;

/** Opens the first quality of the movie in MX Player, then hides the sheet. */
public final class MxPlayerStreamListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final Media media;
    /**
     * This is a raw list whose elements are cast to QualityOption. Only index 0 is read, so an
     * empty list throws on click.
     */
    public final ArrayList sources;
    public final StreamSourceCallback owner;

    public MxPlayerStreamListener(int position, Dialog dialog, Media media, ArrayList sources, StreamSourceCallback owner) {
        this.position = position;
        this.dialog = dialog;
        this.media = media;
        this.sources = sources;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The context is taken from the outer field, not through a host field as the other
        // listeners do.
        AppUtils.streamMovieWithMxPlayer(owner.commentsObserver.parent.outer.context, ((QualityOption) sources.get(0)).url, media);
        dialog.hide();
    }
}
