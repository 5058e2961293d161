/*
 * Handles a popup-menu choice for one media item by changing the Cast receiver's queue through the
 * given RemoteMediaClient. Each click wraps the MediaInfo in a single autoplaying queue item. It
 * then picks a branch from CastQueueManager's state: a detached manager with stored items reloads
 * the whole queue, an empty queue loads just the new item, and otherwise the item is placed
 * relative to the manager's current item. After the queue call, play-now also opens
 * ExpandedControlsActivity, and the play-next and add-to-queue branches show a toast.
 */
package app.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener3 implements PopupMenu.OnMenuItemClickListener {
    public final MediaPlaybackController.MediaClickHandler parent;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener3(MediaPlaybackController.MediaClickHandler parent, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.parent = parent;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        boolean result = false;
        MediaPlaybackController mediaPlaybackController = this.parent.controller;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(mediaPlaybackController.context);
        // The one-element array lets the same item go to queueLoad and queueInsertItems, which
        // take arrays. A preload time of 2.0 asks the receiver to start loading it two seconds
        // before the item ahead ends.
        MediaQueueItem[] queueItemArray = new MediaQueueItem[] {new MediaQueueItem.Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build()};
        String message = null;
        // Detached with stored items: only play-now and add-to-queue are handled, both by
        // reloading the stored queue together with the new item. The start index equals the stored
        // size, e.g. 3 for three stored items.
        if (castQueueManager.detached && castQueueManager.queue.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteMediaClient.queueLoad(QueueItemFactory.buildAll(castQueueManager.queue, queueItemArray[0]),
                        castQueueManager.queue.size(), 0, null);
            } else {
                // Returning false leaves the click unconsumed, and no activity or toast follows.
                return result;
            }
        } else if (castQueueManager.queue.size() == 0) {
            // Empty queue: the new item is loaded alone at index 0 whatever the menu choice, so
            // even an unknown menu id ends up returning true.
            this.remoteMediaClient.queueLoad(queueItemArray, 0, 0, null);
        } else {
            int currentItemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item's id and starts playing at
                // once.
                this.remoteMediaClient.queueInsertAndPlayItem(queueItemArray[0], currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Play-next inserts before the item after the current one. For example, a current
                // item at index 2 of 5 inserts before index 3, while a current item at index 4
                // (the last) appends instead, since there is no next item to insert before.
                int currentItemIndex = castQueueManager.indexOf(currentItemId);
                if (currentItemIndex == castQueueManager.queue.size() - 1) {
                    this.remoteMediaClient.queueAppendItem(queueItemArray[0], null);
                } else {
                    MediaQueueItem nextItem = castQueueManager.itemAt(currentItemIndex + 1);
                    this.remoteMediaClient.queueInsertItems(queueItemArray, nextItem.getItemId(), null);
                }
                message = mediaPlaybackController.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteMediaClient.queueAppendItem(queueItemArray[0], null);
                message = mediaPlaybackController.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return result;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(mediaPlaybackController.context, ExpandedControlsActivity.class);
            mediaPlaybackController.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mediaPlaybackController.context, message, Toast.LENGTH_SHORT).show();
        }
        result = true;
        return result;
    }
}
