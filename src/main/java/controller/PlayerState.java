package controller;

/**
 * A state of the player controller: content playing, an ad shown, a VPAID ad in the web view.
 */
public interface PlayerState {
    /** Makes the state current on the controller's session. */
    void enter(PlayerController controller);
}
