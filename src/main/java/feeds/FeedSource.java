package feeds;

/** A source of feed items that the graph can hand to a FeedSourceAdapter. */
public interface FeedSource {
}
