package app.playerconfig;

/**
 * Player options the app starts the player with.
 */
public class PlayerConfig {
    public PlayerConfig() {
    }
}
