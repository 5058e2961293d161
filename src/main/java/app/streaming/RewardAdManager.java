/*
 * Handles a pick from a movie's quality list, using "which" to index sources for the URL. When
 * castSession is non-null and connected, castStream sends that URL to the cast device. Otherwise
 * playMedia plays it in-app with position and history. No dialog is hidden or dismissed in this
 * class.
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

/**
 * A quality picked from the movie's list: sent to the cast device while one is connected, else
 * played in the app's own player.
 */
public final class RewardAdManager implements DialogInterface.OnClickListener {
    public final StreamSourceCallback owner;
    /**
     * This may be null; onClick then plays locally.
     */
    public final CastSession castSession;
    public final ArrayList sources;
    public final Media media;
    public final int position;
    public final History history;

    public RewardAdManager(StreamSourceCallback owner, CastSession castSession, ArrayList sources, Media media,
                           int position, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.sources = sources;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String url = ((QualityOption) sources.get(which)).url;
        StreamingHost.PlayerHost playerHost = owner.commentsObserver.parent;
        // The null test comes first, so isConnected is never called on null. A session that exists
        // but is disconnected also falls back to local play.
        if (castSession != null && castSession.isConnected()) {
            StreamingHost.PlayerHost.castStream(playerHost, castSession, url, media);
        } else {
            StreamingHost.PlayerHost.playMedia(playerHost, media, position, history, url);
        }
    }
}
