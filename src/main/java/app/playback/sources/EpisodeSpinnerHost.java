package app.playback.sources;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * Holds the player whose genres panel an episode genre pick (EpisodeSpinnerListener) loads titles
 * into. The paged list observer reaches the same player as its parent.
 */
public final class EpisodeSpinnerHost {
    public final EasyPlexMainPlayer player;
    public final EasyPlexMainPlayer parent;

    public EpisodeSpinnerHost(EasyPlexMainPlayer player) {
        this.player = player;
        this.parent = player;
    }
}
