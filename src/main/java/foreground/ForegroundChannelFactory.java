package foreground;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined API 26 channel creation: create builds the channel of the download service's ongoing
 * foreground notification with the given name (low importance: it stays silent).
 */
public final class ForegroundChannelFactory {
    public static final String CHANNEL_ID = "foreground_notify_chan";

    private ForegroundChannelFactory() {
    }

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
