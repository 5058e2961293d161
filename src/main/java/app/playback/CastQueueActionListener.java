/*
 * Handles a choice from an episode row's popup menu by wrapping the row's MediaInfo in a Cast
 * queue item and sending it to the receiver through the RemoteMediaClient. The shared
 * CastQueueManager picks the path. A detached manager with queued items reloads the whole queue
 * plus the new item. An empty queue loads the item by itself. Otherwise the item is placed
 * relative to the item now playing. After the remote call, "play now" opens the expanded controls
 * screen, and the "play next" and "add to queue" choices show a short toast.
 */
package app.playback;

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

import app.playback.EpisodeAdapter.EpisodeViewHolder;
import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueActionListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueActionListener(EpisodeViewHolder owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final CastQueueManager queueManager = CastQueueManager.getInstance(owner.adapter.context);
        // Each item built here autoplays and asks the receiver to start preloading it 2 seconds
        // before the item ahead of it ends.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2.0)
                .build();
        MediaQueueItem[] newItemArray = new MediaQueueItem[]{newItem};
        String queueMsg = null;

        // The start index passed to queueLoad is the old queue size. With 3 queued items, playback
        // starts at index 3, the fourth entry of the array that buildAll returns.
        if (queueManager.detached && queueManager.queue.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                final MediaQueueItem[] newItems = QueueItemFactory.buildAll(queueManager.queue, newItem);
                remoteClient.queueLoad(newItems,
                        queueManager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // Returning false leaves the click unhandled, so "play next" is not consumed while
                // the manager is detached.
                return false;
            }

        } else if (queueManager.queue.size() == 0) {
            // Any menu id reaches this branch. The item is loaded alone at index 0, and no toast
            // follows because queueMsg stays null.
            remoteClient.queueLoad(newItemArray, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

        } else {
            // Assumes currentItem is set whenever the queue holds items. A null here would throw
            // before any remote call is made.
            final int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(newItem, currentItemId, null);

            } else if (item.getItemId() == R.id.action_play_next) {
                final int index = queueManager.indexOf(currentItemId);

                // When the current item is last, the new item is appended. Otherwise it is
                // inserted before the item after the current one. For ids [10, 11, 12] with
                // current 11 at index 1, it goes before 12 and lands right after 11.
                if (index == queueManager.queue.size() - 1) {
                    remoteClient.queueAppendItem(newItem, null);
                } else {
                    remoteClient.queueInsertItems(
                            newItemArray, queueManager.itemAt(index + 1).getItemId(), null);
                }
                queueMsg = owner.adapter.context.getString(R.string.queue_item_added_to_play_next);

            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(newItem, null);
                queueMsg = owner.adapter.context.getString(R.string.queue_item_added_to_queue);

            } else {
                return false;
            }
        }

        // This runs after whichever branch sent "play now", so the controls screen opens for all
        // three queue states.
        if (item.getItemId() == R.id.action_play_now) {
            final Intent playerIntent =
                    new Intent(owner.adapter.context, ExpandedControlsActivity.class);
            owner.adapter.context.startActivity(playerIntent);
        }

        if (!TextUtils.isEmpty(queueMsg)) {
            Toast.makeText(owner.adapter.context, queueMsg, Toast.LENGTH_SHORT).show();
        }
        // True tells the popup menu that the click was consumed.
        return true;
    }
}
