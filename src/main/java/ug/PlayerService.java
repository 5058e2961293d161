package ug;

/** The service that a {@link app.player.PlayerProvider} hands its player work to. */
public interface PlayerService {
}
