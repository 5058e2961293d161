/*
 * Starts the in-app player for an episode with the first quality's URL and the stored position,
 * then hides the dialog. The player host is reached through owner.owner.playerHost.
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

/** Plays the first link of the episode in the app's own player, then hides the sheet. */
public final class MediaPlaybackController implements View.OnClickListener {
    public final QualitySelectCallback owner;
    public final CommentsResponse episodes;
    public final History history;
    /**
     * This is passed unchanged as playEpisode's position argument and has no effect on which
     * quality is chosen.
     */
    public final int position;
    public final ArrayList sources;
    public final Dialog dialog;

    public MediaPlaybackController(QualitySelectCallback owner, CommentsResponse episodes, History history, int position, ArrayList sources, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only entry 0 of sources is played. An empty list throws here, before the dialog is
        // hidden.
        StreamingHost.PlayerHost.playEpisode(owner.owner.playerHost, episodes, history, position, ((QualityOption) sources.get(0)).url);
        dialog.hide();
    }
}
