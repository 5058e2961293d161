package util;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;

import timber.log.Timber;

/** Logs whether the cast receiver took the subtitle style that the details screen sent. */
public final class TextTrackStyleCallback implements ResultCallback<RemoteMediaClient.MediaChannelResult> {
    @Override
    public void onResult(RemoteMediaClient.MediaChannelResult result) {
        if (!result.getStatus().isSuccess()) {
            Timber.w("Failed to set the style, status code: %s", result.getStatus().getStatusCode());
        }
    }
}
