package ads;

/**
 * Told of the outcome of the player's ad call. The player controller makes the call only when one
 * is set together with an {@link AdRequest}.
 */
public interface AdCallback {
}
