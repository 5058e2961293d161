package states;

/**
 * The events the player controller acts on.
 */
public enum PlayerEvent {
    INITIALIZE,
    MAKE_AD_CALL,
    SHOW_ADS
}
