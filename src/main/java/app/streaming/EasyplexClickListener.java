/*
 * Runs when one of a movie's video links is tapped. It plays that link through the row's player
 * with the history entry, then hides the sheet.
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

/** Plays the picked link of the movie in the app's own player, then hides the sheet. */
public final class EasyplexClickListener implements View.OnClickListener {
    /**
     * Gives the playerHost that playMedia runs on.
     */
    public final StreamingHost.PlayerHost.NestedSourceOwner owner;
    public final Media media;
    /**
     * Position in media.getVideos() of the tapped link.
     */
    public final int index;
    public final History history;
    public final Dialog dialog;

    public EasyplexClickListener(StreamingHost.PlayerHost.NestedSourceOwner owner, Media media, int index, History history, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The index does two jobs: it is passed to playMedia as the position and also picks the
        // video. For example, index 2 reads the third entry, casts it to MediaLink and passes 2
        // with its link. An index outside the list, or an entry that is not a MediaLink, throws.
        StreamingHost.PlayerHost.playMedia(owner.playerHost, media, index, history, ((MediaLink) media.getVideos().get(index)).getLink());
        // The sheet is hidden, not dismissed.
        dialog.hide();
    }
}
