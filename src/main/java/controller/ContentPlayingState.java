package controller;

import com.google.android.exoplayer2.ExoPlayer;
import playback.PlaybackSession;

/**
 * The content plays: the session's player resumes at the saved position, if one is set, and plays.
 */
public class ContentPlayingState implements PlayerState {
    @Override
    public void enter(PlayerController controller) {
        PlaybackSession session = controller.getSession();
        if (session == null || session.player == null) {
            return;
        }
        ExoPlayer player = session.player;
        if (session.resumePosition != PlaybackSession.TIME_UNSET) {
            player.seekTo(session.resumePosition);
        }
        player.setPlayWhenReady(true);
    }
}
