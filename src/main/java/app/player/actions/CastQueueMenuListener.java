/*
 * Turns a popup menu choice into a Cast queue change: the stored MediaInfo is wrapped in an
 * autoplay queue item and sent through RemoteMediaClient. The shared CastQueueManager supplies the
 * local queue, the current item and the detached flag, and these pick between a full queue reload,
 * a single-item load, insert-and-play, insert after the current item, or an append. A play-now
 * choice then opens ExpandedControlsActivity, and play-next or add-to-queue on a non-empty queue
 * shows a toast.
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

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MediaInfo mediaInfo;

    public final Context context;

    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = this.context;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;

        CastQueueManager queueManager = CastQueueManager.getInstance(context);

        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .build();

        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};

        boolean isConnected = queueManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> queue = queueManager.queue;

        String msg = null;

        // With the detached flag set and a non-empty local queue, the whole queue is reloaded
        // starting at index queue.size(), the slot just past the existing items. Play-next has no
        // branch here, so it returns false and the menu event is left unconsumed.
        if (isConnected && queue.size() > 0) {
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return false;
            }

        } else {
            // An empty queue gets a one-item load at index 0 whatever the menu id is. Even an
            // unrecognized id is loaded and returns true, and no toast is shown because msg stays
            // null.
            if (queue.size() == 0) {
                remoteMediaClient.queueLoad(queueItems, 0,
                        MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                int id = queueManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, id, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // For example, with three queued items and the current one at index 1, the new
                    // item is inserted before the item at index 2. With the current one at index
                    // 2, which is queue.size() - 1, it is appended instead.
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
