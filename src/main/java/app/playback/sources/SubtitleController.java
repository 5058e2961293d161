package app.playback.sources;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * The owner of the player's subtitle pick (the list listener's branch for downloaded subtitle
 * archives and its next steps): they read the player from it.
 */
public final class SubtitleController {
    public final EasyPlexMainPlayer player;

    public SubtitleController(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
