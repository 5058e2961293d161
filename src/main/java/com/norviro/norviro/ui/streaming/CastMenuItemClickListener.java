/*
 * Turns a cast popup menu choice into a queue operation on the Cast receiver for one MediaInfo.
 * The menu item id and the state of the shared CastQueueManager pick between loading a new queue,
 * inserting, or appending. That state is its detached flag, its queue and its current item.
 * Afterwards play-now also opens the expanded controls screen, and the steps that change a live
 * queue show a toast. The return value tells the popup whether the item was handled.
 */
package com.norviro.norviro.ui.streaming;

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

import castqueue.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;
import castutil.QueueItemFactory;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemClickListener(
            StreamingetailsActivity activity,
            MediaInfo media, RemoteMediaClient client) {
        this.activity = activity;
        mediaInfo = media;
        remoteClient = client;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int requestCode = StreamingetailsActivity.DEFAULT_FLAGS;
        boolean extracted = true;
        Context context = activity;
        context.getClass();

        CastQueueManager manager = CastQueueManager.getInstance(context);

        // Every choice sends this same single item. It starts playing on its own when reached, and
        // preloading begins two seconds before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] items = { queueItem };

        String queueMessage = null;

        // Live-queue path, taken when the manager is not detached or has nothing queued. A
        // detached manager that still holds items goes to the rebuild branch below instead.
        if (!manager.detached || manager.queue.size() <= 0) {
            // With an empty queue the menu choice does not matter: a one-item queue is loaded at
            // index 0 with repeat off, and extracted stays true.
            if (manager.queue.size() == 0) {
                remoteClient.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // Positions are taken relative to the manager's current item, so currentItem must
                // be set whenever the queue is non-empty.
                int queueId = manager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // Inserts the new item before the current one and starts it at once.
                    remoteClient.queueInsertAndPlayItem(queueItem, queueId, null);
                } else
                if (item.getItemId() == R.id.action_play_next) {
                    int currentIndex = manager.indexOf(queueId);
                    // Next means right after the current item. If the current item is last (index
                    // 3 in a queue of 4), the new item is appended. Otherwise it is inserted
                    // before the item at currentIndex + 1, e.g. before index 2 when the current
                    // item is at 1.
                    if (currentIndex == manager.queue.size() - 1)
                        remoteClient.queueAppendItem(queueItem, null);
                    else
                        remoteClient.queueInsertItems(items,
                                manager.itemAt(currentIndex + 1).getItemId(), null);
                    queueMessage = context.getString(R.string.queue_item_added_to_play_next);
                } else
                if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteClient.queueAppendItem(queueItem, null);
                    queueMessage = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Any other menu id is reported to the popup as unhandled.
                    extracted = false;
                }
            }
        } else {
            // A detached manager holding items is not edited in place. The whole queue is built
            // again from the manager's list plus the new item and loaded anew. Play-next is not
            // offered on this path and returns false.
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] queueItems = QueueItemFactory.buildAll(manager.queue, queueItem);
                // Playback starts at the old queue length, e.g. index 3 when the manager held
                // three items.
                remoteClient.queueLoad(queueItems,
                        manager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                extracted = false;
            }
        }

        // Runs after every branch, so play-now always opens the expanded controls, even when it
        // loaded a fresh queue.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(context, ExpandedControlsActivity.class);
            context.startActivity(intent);
        }

        // Only the play-next and add-to-queue steps on a live queue set a message. Every other
        // path leaves it null, so no toast appears.
        if (!TextUtils.isEmpty(queueMessage)) {
            Toast.makeText(context, queueMessage, Toast.LENGTH_SHORT).show();
        }
        return extracted;
    }
}
