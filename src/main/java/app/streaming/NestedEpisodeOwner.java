package app.streaming;

/** Remembers the history row a choice of a series' episodes came from. */
public final class NestedEpisodeOwner {
    public final StreamingHost.PlayerHost playerHost;

    public NestedEpisodeOwner(StreamingHost.PlayerHost playerHost) {
        this.playerHost = playerHost;
    }
}
