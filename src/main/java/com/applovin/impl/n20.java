/*
 * Builds one autoplaying queue item from the given media and hands it to the cast client, choosing
 * the call by the queue manager's state and the clicked menu item. A detached manager with stored
 * items reloads them together with the new item; an empty queue loads the item alone; otherwise
 * the item goes in relative to the manager's current item. Play now then opens the expanded
 * controls, and the other choices show a toast.
 */
package com.applovin.impl;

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
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.PlaybackSourceObserver;
import castqueue.CastQueueManager;
import castutil.QueueItemFactory;

/**
 * The cast queue menu of a series' resumed episode: plays the episode now, next or at the end of
 * the cast device's queue, as the menu item says.
 */
public final class n20 implements PopupMenu.OnMenuItemClickListener {
    public final PlaybackSourceObserver b;
    public final MediaInfo c;
    public final RemoteMediaClient d;

    public n20(PlaybackSourceObserver observer, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.b = observer;
        this.c = mediaInfo;
        this.d = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = b.activity;
        CastQueueManager manager = CastQueueManager.getInstance(context);
        // Autoplay makes the item start by itself when reached; the item may begin loading 2
        // seconds before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(c).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] queueItems = {queueItem};
        CopyOnWriteArrayList<MediaQueueItem> queue = manager.queue;
        String message = null;
        if (manager.detached && queue.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The start index is the stored queue's size: with three stored items it is 3, the
                // first slot past them.
                d.queueLoad(QueueItemFactory.buildAll(queue, queueItem), queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // Returning false leaves the click unhandled, so no activity opens and no toast
                // shows.
                return false;
            }
        } else if (queue.size() == 0) {
            d.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            int currentItemId = manager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                d.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int index = manager.indexOf(currentItemId);
                // A current item at the end has no item after it to insert before, so the new one
                // is appended: with four items and the current at index 3 it is appended, at index
                // 1 it goes before index 2's item.
                if (index == queue.size() - 1) {
                    d.queueAppendItem(queueItem, null);
                } else {
                    d.queueInsertItems(queueItems, manager.itemAt(index + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                d.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // The message is set only on the play-next and add-to-queue paths of the last branch.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
