package playerui;

import controlview.PlayerControlView;

/**
 * Holds the control view shown over the player.
 */
public class PlayerControlsHolder {
    public PlayerControlView controlView;

    public PlayerControlsHolder(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
