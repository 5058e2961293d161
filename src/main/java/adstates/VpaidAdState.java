package adstates;

import android.view.View;
import controller.PlayerController;
import playback.PlaybackSession;

/**
 * A VPAID ad plays in the session's web view: the content pauses and the web view shows.
 */
public class VpaidAdState extends AdDisplayedState {
    @Override
    public void enter(PlayerController controller) {
        super.enter(controller);
        PlaybackSession session = controller.getSession();
        if (session != null && session.webView != null) {
            session.webView.setVisibility(View.VISIBLE);
        }
    }
}
