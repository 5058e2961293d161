package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cast queue as the app knows it: the items sent to the cast device, the one playing, and
 * whether the queue is held here only ({@link #detached}: the next item sent reloads the whole
 * queue on the device) or follows the device's own queue.
 */
public final class CastQueueManager {

    private static CastQueueManager instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    /** The item playing on the device, null when nothing plays. */
    public MediaQueueItem currentItem;
    /** True while the queue is held here and not by a device session. */
    public boolean detached = true;

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        return instance;
    }

    /** The position of the item with {@code itemId} in the queue, -1 when it is not there. */
    public int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem itemAt(int position) {
        return queue.get(position);
    }
}
