package adapters;

import feeds.FeedSource;

/** Adapts the graph's feed source for the receivers that read it. */
public final class FeedSourceAdapter {
    public final FeedSource source;

    public FeedSourceAdapter(FeedSource source) {
        this.source = source;
    }
}
