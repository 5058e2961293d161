package mediastate;

/**
 * What the player hands out as the holder of the playing item's state; callers cast it to the
 * player controller, {@link app.playerconfig.PlayerConfig}.
 */
public interface MediaStateProvider {
}
