// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.RemoteMediaClient (Play services, not served).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

/**
 * Sends media requests to the receiver of a Cast session. No receiver is ever connected here, so
 * every request ends with the status API_NOT_CONNECTED.
 */
public class RemoteMediaClient {

    /** The result of a media request. */
    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    public RemoteMediaClient() {
    }

    private static PendingResult<MediaChannelResult> notConnected() {
        final Status status = new Status(Status.API_NOT_CONNECTED, "No Cast receiver is connected");
        return new PendingResult<>(new MediaChannelResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public JSONObject getCustomData() {
                return null;
            }
        });
    }

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> setTextTrackStyle(TextTrackStyle trackStyle) {
        return notConnected();
    }
}
