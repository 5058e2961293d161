package app.player;

import ug.PlayerService;

/** Holds the player service that the graph made, for the objects that need it. */
public final class PlayerProvider {
    public final PlayerService service;

    public PlayerProvider(PlayerService service) {
        this.service = service;
    }
}
