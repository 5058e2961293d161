/*
 * Maps a popup menu choice onto the Cast receiver's queue: the held MediaInfo becomes an autoplay
 * MediaQueueItem, and RemoteMediaClient carries it to the receiver. CastQueueManager's shared
 * queue, current item and detached flag choose between reloading everything, loading just this
 * item, inserting and playing it, inserting it after the current item, or appending it. Afterwards
 * play-now opens ExpandedControlsActivity, and play-next or add-to-queue on a non-empty queue
 * shows a short toast.
 */
package app.player.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListenerAlt implements PopupMenu.OnMenuItemClickListener {

    public final Context context;

    public final RemoteMediaClient remoteMediaClient;

    public final MediaInfo mediaInfo;

    public CastQueueMenuListenerAlt(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = this.context;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        MediaInfo mediaInfo =this.mediaInfo;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);

        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .build();

        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

        boolean isConnected = queueManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> queue = queueManager.queue;

        String msg = null;

        // When the detached flag is set and the local queue has items, the queue is rebuilt and
        // reloaded with start index queue.size(), one past the last existing item. Play-next is
        // not handled on this path and returns false, so the menu does not consume the event.
        if (isConnected && queue.size() > 0) {
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return false;
            }

        } else {
            // With nothing queued, the single item is loaded at index 0 for any menu id. An
            // unknown id is therefore still loaded and reported as handled, and msg stays null, so
            // no toast appears.
            if (queue.size() == 0) {
                remoteMediaClient.queueLoad(queueItems, 0,
                        MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                int id = queueManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, id, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Worked case: four queued items with the current one at index 3 equals
                    // queue.size() - 1, so the item is appended. With the current one at index 0,
                    // it is inserted before the item at index 1.
                    int currentPosition = queueManager.indexOf(id);
                    if (currentPosition == queue.size() - 1) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItems, queueManager.itemAt(currentPosition + 1).getItemId(), null);
                    }
                    msg = context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                    msg = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }

        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
