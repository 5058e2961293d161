package adcues;

import com.google.android.exoplayer2.Player;

/**
 * Told of the player's changes during a playback.
 */
public interface PlaybackEventListener extends Player.Listener {
}
