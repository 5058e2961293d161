/*
 * Adds the media described by a MediaInfo to the remote Cast queue, according to the popup menu
 * item chosen. The item becomes an autoplaying queue entry with a two-second preload. The shared
 * CastQueueManager's queue and detached flag decide whether the remote queue is rebuilt, loaded
 * fresh or edited next to the current item. Afterwards it may open the expanded controls, open the
 * web caster or show a toast. When the queue has items, an id its branch does not handle returns
 * false without touching the queue.
 */
package app.streaming;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import castqueue.CastQueueManager;
import castutil.QueueItemFactory;
import androidx.appcompat.widget.PopupMenu;
import app.ui2.AppUtils;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingHost.PlayerHost owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    public final String title;
    public final Media media;

    public CastMenuItemListener(StreamingHost.PlayerHost playbackController, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String str, Media media) {
        this.owner = playbackController;
        this.mediaInfo = mediaInfo;
        this.client = remoteMediaClient;
        this.title = str;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StreamingHost playerDialogs = this.owner.outer;
        CastQueueManager queueManager = CastQueueManager.getInstance(playerDialogs.context);
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = new MediaQueueItem[1];
        mediaQueueItemArr[0] = build;
        boolean z = false;
        String string = null;
        boolean z2 = queueManager.detached;
        CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = queueManager.queue;
        RemoteMediaClient remoteMediaClient = this.client;
        Context context = playerDialogs.context;
        // Three states: detached with items rebuilds the whole queue, an empty queue loads just
        // this item, and an attached non-empty queue edits around the current item.
        if (!z2 || copyOnWriteArrayList.size() <= 0) {
            if (copyOnWriteArrayList.size() == 0) {
                // Any menu id reaches this load, starting at index 0 from position 0, and then
                // goes on to the steps after the branches.
                remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                // Needs the manager's currentItem to be set whenever its queue has items.
                int itemId = queueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // When the current item is last (say index 2 of 3), there is no following item
                    // to insert before, so the new one is appended.
                    int d = queueManager.indexOf(itemId);
                    if (d == copyOnWriteArrayList.size() - 1) {
                        remoteMediaClient.queueAppendItem(build, null);
                    } else {
                        remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.itemAt(d + 1).getItemId(), null);
                    }
                    string = context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(build, null);
                    string = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return z;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // The start index equals the queued count, e.g. 4 with four items queued, which is the
            // position just after the existing items.
            remoteMediaClient.queueLoad(QueueItemFactory.buildAll(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
        } else {
            return z;
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only reachable with an empty queue, because both non-empty branches return false for
        // this id.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(context, this.title, this.media);
        }
        // Only the play-next and add-to-queue branches set a message; other paths leave it null
        // and show nothing.
        if (!TextUtils.isEmpty(string)) {
            Toast.makeText(context, string, 0).show();
        }
        return true;
    }
}
