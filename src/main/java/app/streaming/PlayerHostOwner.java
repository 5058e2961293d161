package app.streaming;

/** Remembers the history row an episode's resolved qualities go back to. */
public final class PlayerHostOwner {
    public final StreamingHost.PlayerHost.StreamObserver observer;

    public PlayerHostOwner(StreamingHost.PlayerHost.StreamObserver observer) {
        this.observer = observer;
    }
}
