package app.playback.sources;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * Holds the player whose genres panel a season genre pick (SeasonSpinnerListener) loads titles
 * into.
 */
public final class PlayerViewHolder {
    public final EasyPlexMainPlayer player;

    public PlayerViewHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
