/*
 * Click handler for a movie's quality list. The QualityOption at index in sources supplies the url
 * that AppUtils.openEpisodeInVlc opens along with media, and the dialog is then hidden. The
 * context comes through owner's commentsObserver chain.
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

/** Opens the picked quality of the movie in VLC, then hides the sheet. */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final ArrayList sources;
    /**
     * Selects the entry of sources that plays; it must be a valid position in that list, or the
     * click throws.
     */
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public VlcOptionClickListener(StreamSourceCallback owner, ArrayList sources, int index, Media media, int position, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // sources is a raw list, so the entry is cast to QualityOption here; another element type
        // fails with ClassCastException.
        AppUtils.openEpisodeInVlc(owner.commentsObserver.parent.outer.context, ((QualityOption) sources.get(index)).url, media);
        dialog.hide();
    }
}
