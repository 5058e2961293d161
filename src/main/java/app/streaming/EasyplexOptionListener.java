/*
 * Starts the in-app player with the URL of the first entry in sources, then hides the dialog. It
 * plays a movie when media is set and an episode otherwise. Each public constructor fixes which
 * case applies: the movie form passes null episodes and the episode form passes null media. Both
 * reach the player host through owner.commentsObserver.parent before the private constructor
 * stores the values.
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

/** Plays the first quality in the app's own player (a movie or an episode), then hides the sheet. */
public final class EasyplexOptionListener implements View.OnClickListener {
    public final StreamingHost.PlayerHost playerHost;
    public final Media media;
    public final CommentsResponse episodes;
    public final History history;
    public final int position;
    /**
     * This is a raw list whose elements are cast to QualityOption when read. Only index 0 is ever
     * used, so an empty list throws IndexOutOfBoundsException on click.
     */
    public final ArrayList sources;
    public final Dialog dialog;

    public EasyplexOptionListener(StreamSourceCallback owner, Media media, int position, History history,
                                  ArrayList sources, Dialog dialog) {
        // Because episodes is null here, onClick takes the playMedia branch.
        this(owner.commentsObserver.parent, media, null, history, position, sources, dialog);
    }

    public EasyplexOptionListener(QualityPickerCallback owner, CommentsResponse episodes, History history, int position,
                                  ArrayList sources, Dialog dialog) {
        // Because media is null here, onClick takes the playEpisode branch.
        this(owner.commentsObserver.parent, null, episodes, history, position, sources, dialog);
    }

    private EasyplexOptionListener(StreamingHost.PlayerHost playerHost, Media media, CommentsResponse episodes,
                                   History history, int position, ArrayList sources, Dialog dialog) {
        this.playerHost = playerHost;
        this.media = media;
        this.episodes = episodes;
        this.history = history;
        this.position = position;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) sources.get(0)).url;
        if (media != null) {
            StreamingHost.PlayerHost.playMedia(playerHost, media, position, history, url);
        } else {
            StreamingHost.PlayerHost.playEpisode(playerHost, episodes, history, position, url);
        }
        // This runs only after the player call returns, so a throw above leaves the sheet open.
        dialog.hide();
    }
}
