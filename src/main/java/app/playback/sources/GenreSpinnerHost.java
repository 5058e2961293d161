package app.playback.sources;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * Holds the player whose genres panel a genre pick (GenreSpinnerListener) loads titles into.
 */
public final class GenreSpinnerHost {
    public final EasyPlexMainPlayer player;

    public GenreSpinnerHost(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
