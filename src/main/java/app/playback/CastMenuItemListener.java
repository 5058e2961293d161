/*
 * Handles a popup menu choice that sends one episode's MediaInfo to a Cast receiver. It wraps the
 * media in an autoplaying queue item. The state of the shared CastQueueManager and the chosen menu
 * item then select one RemoteMediaClient call: load a fresh queue, insert and play, insert after
 * the current item, or append. After a handled choice, "play now" also opens the expanded
 * controls, and a toast appears when a message was set.
 */
package app.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastMenuItemListener(EpisodeAdapter.EpisodeViewHolder downloadItemViewHolder, MediaInfo mediaInfo,
                                RemoteMediaClient remoteMediaClient) {
        this.owner = downloadItemViewHolder;
        this.mediaInfo = mediaInfo;
        this.client = remoteMediaClient;
    }

    @Override // app.menu.MenuController.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless a "play next" or "add to queue" insert into a non-empty live queue
        // sets it, in which case TextUtils.isEmpty lets the toast show.
        String string = null;
        EpisodeAdapter episodeRepository = this.owner.outer;
        CastQueueManager castQueueManager = CastQueueManager.getInstance(episodeRepository.context);
        // With a preload time of 2.0 seconds, the receiver starts buffering this item that long
        // before the previous item ends.
        MediaQueueItem build =
                new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        // The live-queue path runs when the manager is not detached or holds no items. The else
        // branch covers a detached manager with stored items and reloads the whole queue.
        if (!castQueueManager.detached || castQueueManager.queue.size() <= 0) {
            // With nothing queued, every menu choice loads this single item as the queue at start
            // index 0 and position 0, and then returns true.
            if (castQueueManager.queue.size() == 0) {
                this.client.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                // This holds the item id of the current item, not a list index;
                // castQueueManager.indexOf turns it into a position below.
                int indexOf = castQueueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    this.client.queueInsertAndPlayItem(build, indexOf, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int i = castQueueManager.indexOf(indexOf);
                    // Example: with 3 items and the current one at index 2, the last slot, the
                    // item is appended. With the current one at index 0, the item is inserted
                    // before the item at index 1, so it plays next.
                    if (i == castQueueManager.queue.size() - 1) {
                        this.client.queueAppendItem(build, null);
                    } else {
                        this.client.queueInsertItems(
                                mediaQueueItemArr, castQueueManager.itemAt(i + 1).getItemId(), null);
                    }
                    string =
                            episodeRepository.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    this.client.queueAppendItem(build, null);
                    string = episodeRepository.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now
                || menuItem.getItemId() == R.id.action_add_to_queue) {
            // Rebuilds the queue from the stored items plus the new one and starts at index
            // queue.size(), so it starts at index 4 when 4 items were stored.
            this.client.queueLoad(
                    QueueItemFactory.buildAll(castQueueManager.queue, build),
                    castQueueManager.queue.size(), 0, null);
        } else {
            // "Play next" on a detached queue, like any unknown menu item, returns false so the
            // click counts as unhandled.
            return false;
        }
        // Only "play now" opens the expanded controls activity, and it does so for every path that
        // reached here.
        if (menuItem.getItemId() == R.id.action_play_now) {
            episodeRepository.context.startActivity(
                    new Intent(episodeRepository.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(episodeRepository.context, string, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
