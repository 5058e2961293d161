package app.holder;

import com.google.android.exoplayer2.Player;

/** The players a playback uses: the main one, and the one that plays while the main one cannot. */
public final class PlayerHolder {
    public Player mainPlayer;
    public Player altPlayer;
}
