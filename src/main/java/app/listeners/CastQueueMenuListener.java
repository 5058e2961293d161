/*
 * Handles popup menu actions that play an item now, play it next or add it to the queue on a Cast
 * device. It picks the remote queue call from the shared CastQueueManager's queue and current
 * item. A second constructor instead stores an Animator and a Runnable for use as a cancellation
 * callback. The Object-typed fields hold different types depending on the constructor, and each
 * method's casts rely on that.
 */
package app.listeners;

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

import castutil.QueueItemFactory;
import castqueue.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener, androidx.core.os.CancellationSignal.OnCancelListener {
    public final Object callback;
    public final Object mediaInfo;
    public final Object mediaClient;

    public CastQueueMenuListener(final MediaListFragment.ListItemActions callback, final MediaInfo mediaInfo, final RemoteMediaClient mediaClient) {
        this.callback = callback;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    public CastQueueMenuListener(final android.animation.Animator callback, final Runnable fragment) {
        this.callback = null;
        // The Animator goes into mediaInfo and the Runnable into mediaClient, while callback stays
        // null; onCancel uses that null to recognise this form.
        this.mediaInfo = callback;
        this.mediaClient = fragment;
    }

    @Override
    public void onCancel() {
        // A null callback marks the Animator form: the animation is cancelled first, then the
        // Runnable runs.
        if (callback == null) {
            ((android.animation.Animator) mediaInfo).cancel();
            ((Runnable) mediaClient).run();
        } else {
            ((Runnable) callback).run();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean isHandled = false;
        MediaListFragment fragment = ((MediaListFragment.ListItemActions) callback).fragment;
        int currentItemId;
        Context con = fragment.context;
        String msg = null;
        CastQueueManager manager = CastQueueManager.getInstance(con);
        // Every menu action sends this same item, set to autoplay with a preload time of 2.
        final MediaQueueItem queueItem = new MediaQueueItem.Builder((MediaInfo) mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();
        MediaQueueItem[] queueItems = {queueItem};
        CopyOnWriteArrayList queue = manager.queue;
        RemoteMediaClient mgr = (RemoteMediaClient) this.mediaClient;
        // A detached manager with queued items means the device queue is rebuilt. The start index
        // is the old queue length, so with 3 queued items playback starts at index 3. Play next is
        // not handled in this case and returns false.
        if (manager.detached && queue.size() > 0) {
            // Queueing up.
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                mgr.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return isHandled;
            }
        } else if (queue.size() == 0) {
            // Start a new queue.
            mgr.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            // Adding to a loaded queue.
            currentItemId = manager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                mgr.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int idx = manager.indexOf(currentItemId);
                // With 5 items and the current one at index 2, the new item goes before the item
                // at index 3; if the current one is at index 4, the item is simply appended.
                if (idx == queue.size() - 1) {
                    // Play next is at the end. Just append.
                    mgr.queueAppendItem(queueItem, null);
                } else {
                    // Insert before the item pointed at by idx + 1
                    int insertBeforeItemId = manager.itemAt(idx + 1).getItemId();
                    mgr.queueInsertItems(queueItems, insertBeforeItemId, null);
                }
                msg = con.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                mgr.queueAppendItem(queueItem, null);
                msg = con.getString(R.string.queue_item_added_to_queue);
            } else {
                return isHandled;
            }
        }

        // Every path that changed the queue reaches here, so play now always opens the expanded
        // controls screen.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(con, ExpandedControlsActivity.class);
            con.startActivity(intent);

        }

        // Only play next and add to queue on an already loaded queue set a message.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();

        }
        return true;
    }

}
