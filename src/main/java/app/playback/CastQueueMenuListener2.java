/*
 * Handles a popup-menu choice (play now, play next, add to queue) by wrapping one MediaInfo in a
 * Cast queue item and sending it to the remote media client. It reads the queue state from the
 * CastQueueManager singleton to choose one of three actions: load a fresh queue, insert relative
 * to the current item, or append. After the remote call, play now opens the expanded controls
 * screen, and the other choices show a short toast.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final MediaClickHandler owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener2(MediaClickHandler owner, MediaInfo mediaInfo, RemoteMediaClient mediaClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String message = null;
        MediaPlaybackController controller = owner.controller;
        CastQueueManager queueManager = CastQueueManager.getInstance(controller.context);
        // Each new item autoplays and is preloaded 2 seconds before the previous item ends. The
        // one-element array built next is reused by queueLoad and queueInsertItems.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItems = new MediaQueueItem[]{mediaQueueItem};
        RemoteMediaClient remoteMediaClient = mediaClient;

        // This branch runs when the manager is not detached or when its queue is empty. A detached
        // manager that still holds items goes to the rebuild branch below.
        if (!queueManager.detached || queueManager.queue.size() <= 0) {
            if (queueManager.queue.size() == 0) {
                // With no queue yet, every menu choice loads the single item at index 0 from
                // position 0.
                remoteMediaClient.queueLoad(queueItems, 0, 0, null);
            } else {
                int itemId = queueManager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, itemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Play next inserts before the item that follows the current one. With the
                    // current item at index 2 of 5, the new item goes before index 3; at index 4,
                    // the last, it is appended instead.
                    int i = queueManager.indexOf(itemId);
                    if (i == queueManager.queue.size() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        int nextItemId = queueManager.itemAt(i + 1).getItemId();
                        remoteMediaClient.queueInsertItems(queueItems, nextItemId, null);
                    }
                    message = controller.context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    message = controller.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // A detached manager rebuilds the whole queue from its local items plus the new one,
            // starts at index equal to the old queue size, and turns repeat off.
            remoteMediaClient.queueLoad(QueueItemFactory.buildAll(queueManager.queue, mediaQueueItem), queueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            return false;
        }
        // Play now opens the expanded controls on every path that reaches here, including the
        // fresh-load path.
        if (item.getItemId() == R.id.action_play_now) {
            Intent i2 = new Intent(controller.context, ExpandedControlsActivity.class);
            controller.context.startActivity(i2);
        }
        // Only play next and add to queue set a message, so play now shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show();

        }
        return true;
    }
}
