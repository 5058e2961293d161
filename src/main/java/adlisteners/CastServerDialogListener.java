/*
 * Handles a pick from an episode's quality list. The chosen QualityOption url is cast when there
 * is a connected cast session; otherwise it is played in the app or streamed, depending on the
 * player-choice setting.
 */
package adlisteners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import com.norviro.norviro.data.model.episode.Episode;
import lombok.RequiredArgsConstructor;
import com.norviro.norviro.data.model.quality.QualityOption;

import java.util.ArrayList;

@RequiredArgsConstructor
public final class CastServerDialogListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapterHolder handler;
    public final Episode episode;
    public final ArrayList sources;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        final DetailsController.CommentAdapter holder = handler.commentAdapter;
        CastSession castingSession = com.facebook.appevents.f_2.e(holder.controller.context);

        // Casting takes priority; a null or disconnected session falls through to local playback.
        if (castingSession != null && castingSession.isConnected()) {

            holder.castVideo(episode, castingSession, ((QualityOption) sources.get(which)).url);

            return;
        }

        // Player choice 1 uses playVideo; any other value uses playStream with the episode's first
        // link, so the episode must have at least one link.
        if (holder.controller.appComponent.getSettings().getPlayerChoice() == 1) {

            holder.playVideo(episode, position, ((QualityOption) sources.get(which)).url);

        } else {

            holder.playStream(position, ((QualityOption) sources.get(which)).url, episode, episode.getLinks().get(0));
        }
    }
}
