/*
 * Plays quality index of sources for the movie in the in-app player, then hides the dialog. It
 * does this through playMedia on owner.commentsObserver.parent, passing position and history
 * through unchanged.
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

/** Plays the picked quality of the movie in the app's own player, then hides the sheet. */
public final class QualitySelectCallbackHolder implements View.OnClickListener {
    public final StreamSourceCallback owner;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList sources;
    /**
     * This selects the quality; position is a separate argument to playMedia and does not take
     * part in that choice.
     */
    public final int index;
    public final Dialog dialog;

    public QualitySelectCallbackHolder(StreamSourceCallback owner, Media media, int position, History history, ArrayList sources, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.history = history;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An index outside sources throws here, so the dialog stays visible.
        StreamingHost.PlayerHost.playMedia(owner.commentsObserver.parent, media, position, history, ((QualityOption) sources.get(index)).url);
        dialog.hide();
    }
}
