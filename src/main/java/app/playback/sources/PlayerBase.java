package app.playback.sources;

import playercontrols.PlayerControls;

/**
 * The player screen as its dialogs reach it: whether it is finishing, and its controls.
 */
public interface PlayerBase {
    boolean isFinishing();

    PlayerControls getControls();
}
