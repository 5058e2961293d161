/*
 * Sends an episode's media to a Cast receiver's queue when the user picks an entry in a popup
 * menu. Each click builds an autoplaying queue item, then reads the shared CastQueueManager state
 * to choose one RemoteMediaClient call: the detached flag, the queue list and the current item.
 * After a successful branch, "play now" opens the expanded controls screen and queue insertions
 * show a toast. Menu ids a branch does not handle return false, leaving the popup event
 * unconsumed.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener4 implements PopupMenu.OnMenuItemClickListener {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public CastQueueMenuListener4(EpisodesAdapter.EpisodeViewHolder parent, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.parent = parent;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String string = null;
        EpisodesAdapter rewardAdManager = parent.manager;
        // With a preload time of 2.0 the receiver starts buffering this item two seconds before
        // the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        CastQueueManager queueManager2 = CastQueueManager.getInstance(rewardAdManager.context);
        MediaQueueItem[] batch = {queueItem};
        boolean isDetached = queueManager2.detached;
        CopyOnWriteArrayList<MediaQueueItem> queueItems = queueManager2.queue;
        RemoteMediaClient client = this.remoteMediaClient;
        Context context = rewardAdManager.context;
        // A detached, non-empty queue is reloaded with the new item added. The start index is the
        // old queue length, for example 3 for three items. Only "play now" and "add to queue" are
        // accepted here, and no toast follows because string stays null.
        if (isDetached && queueItems.size() > 0) {
            // A detached queue is reloaded as a whole with the new item added
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueLoad(QueueItemFactory.buildAll(queueItems, queueItem), queueItems.size(), 0, null);
            } else {
                return false;
            }
        } else if (queueItems.size() == 0) {
            // An empty queue loads the single new item from index 0, whatever menu id was chosen.
            client.queueLoad(batch, 0, 0, null);
        } else {
            // On this path the queue is attached and non-empty, and currentItem is dereferenced,
            // so it has to be set.
            int selectedItem = queueManager2.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, selectedItem, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // "Play next" puts the item right after the current one. If the current item is
                // last, the new item is appended. Otherwise it is inserted before the following
                // item: current at index 1 of 4 inserts before the item at index 2.
                int index = queueManager2.indexOf(selectedItem);
                if (index == queueItems.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(batch, queueManager2.itemAt(index + 1).getItemId(), null);
                }
                string = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                string = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Opening the expanded controls happens after every accepted branch, so "play now" shows
        // them on all three paths.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only the "play next" and "add to queue" branches of the attached path set a message, so
        // a toast appears only for them.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
