package app.streaming;

import com.norviro.norviro.data.local.entity.History;

/**
 * What a history row's title request reports back to: the row (and the history entry) that asked,
 * so the links resolved later play from that row.
 */
public abstract class CommentsObserver {
    /** The row that asked. */
    public final StreamingHost.PlayerHost parent;
    public final StreamingHost.PlayerHost playerHost;
    /** The same row, under the name the player choices read it by. */
    public final StreamingHost.PlayerHost holder;
    public final StreamingHost.PlayerHost this$1;
    /** The history entry the request is for (none where the caller did not give one). */
    public final History history;

    protected CommentsObserver(StreamingHost.PlayerHost parent, History history) {
        this.parent = parent;
        this.playerHost = parent;
        this.holder = parent;
        this.this$1 = parent;
        this.history = history;
    }
}
