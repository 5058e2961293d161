package adstates;

import controller.PlayerController;
import controller.PlayerState;
import playback.PlaybackSession;

/**
 * An ad is shown over the content: the content pauses and its position is kept for the resume.
 */
public class AdDisplayedState implements PlayerState {
    @Override
    public void enter(PlayerController controller) {
        PlaybackSession session = controller.getSession();
        if (session != null && session.player != null) {
            session.resumePosition = session.player.getCurrentPosition();
            session.player.setPlayWhenReady(false);
        }
    }
}
