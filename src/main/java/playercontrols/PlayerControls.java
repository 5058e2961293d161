package playercontrols;

/**
 * The player controls' state, as the player screen hands it out (the player controller, which
 * also provides what is playing).
 */
public interface PlayerControls extends mediastate.MediaStateProvider {
}
