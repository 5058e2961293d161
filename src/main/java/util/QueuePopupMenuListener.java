/*
 * Handles a tap on the cast queue menu. What happens depends on CastQueueManager's shared state:
 * whether it is detached, how many items its queue holds and which item is current. It then sends
 * the Cast SDK queue call for the tapped action. Afterwards "play now" always opens
 * ExpandedControlsActivity. A toast confirms "play next" and "add to queue" only when they went
 * into an attached, non-empty queue.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;

/**
 * The cast queue menu of a movie's details screen: play now, play next, add to queue. An empty
 * queue is loaded with the movie alone; a running queue gets it inserted or appended. Play now
 * opens the expanded controls.
 */
public final class QueuePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MovieDetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String url;
    public final Media media;

    public QueuePopupMenuListener(MovieDetailsActivity activity, MediaInfo mediaInfo,
                                  RemoteMediaClient remoteMediaClient, String url, Media media) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.url = url;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = activity;
        CastQueueManager manager = CastQueueManager.getInstance(context);
        // The movie is wrapped once with autoplay and a two-second preload; every branch below
        // sends this same item.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] items = {queueItem};
        String message = null;
        boolean handled = true;

        // An attached manager or an empty queue means the receiver's own queue can be edited in
        // place.
        if (!manager.detached || manager.queue.size() == 0) {
            if (manager.queue.size() == 0) {
                // With nothing queued, any menu choice loads a one-item queue starting at index 0,
                // and nothing is toasted.
                remoteMediaClient.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                int currentId = manager.currentItem.getItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    // Inserts before the current item and starts playing it.
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, currentId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int currentIndex = manager.indexOf(currentId);
                    // Example: three items with the current one at index 1 inserts before
                    // itemAt(2), so the movie becomes index 2. At index 2, the last, there is
                    // nothing after it, so the movie is appended.
                    if (currentIndex == manager.queue.size() - 1) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                    } else {
                        remoteMediaClient.queueInsertItems(items, manager.itemAt(currentIndex + 1).getItemId(), null);
                    }
                    message = context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                    message = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    handled = false;
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // A detached manager with items reloads the whole queue with the movie added, starting
            // at index queue.size(), e.g. 4 for four old items; "play next" is not handled here.
            remoteMediaClient.queueLoad(QueueItemFactory.buildAll(manager.queue, queueItem),
                    manager.queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            handled = false;
        }

        // Runs whenever "play now" was tapped, including when it only loaded a new queue.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // The message stays null outside the play-next and add-to-queue branches, so no toast
        // appears there.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
