package castutil;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the items a cast queue is (re)loaded with. */
public final class QueueItemFactory {
    private QueueItemFactory() {
    }

    /** The items of {@code queue} followed by {@code item}. */
    public static MediaQueueItem[] buildAll(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = queue.toArray(new MediaQueueItem[queue.size() + 1]);
        items[queue.size()] = item;
        return items;
    }
}
