package finished;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined API 26 channel creation: create builds the channel of the finished downloads'
 * notifications with the given name (default importance, so the user hears of them).
 */
public final class FinishedChannelFactory {
    public static final String CHANNEL_ID = "finished_downloads_notify_chan";

    private FinishedChannelFactory() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
