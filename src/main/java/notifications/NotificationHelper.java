package notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.bytedance.sdk.openadsdk.utils.a0_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.norviro.norviro.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import finished.FinishedChannelFactory;
import status.StatusCodes;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The app's one notification helper: the system notification manager, on whose channels the app
 * posts, and the downloads it follows to notify about.
 */
public class NotificationHelper {
    public static volatile NotificationHelper instance;

    /** The downloads that the helper follows. */
    public static final class Downloads {
        public final AppDatabase database;

        public Downloads(AppDatabase database) {
            this.database = database;
        }
    }

    public final Context context;
    public final android.app.NotificationManager notificationManager;
    public final Downloads repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (android.app.NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = new Downloads(AppDatabase.Companion.getDatabase(this.context));
    }

    /**
     * One notification per download, replaced as its state changes: a running one on the active
     * downloads' channel, a finished one on the finished downloads' channel.
     */
    public void makeNotifications(List<?> downloads) {
        for (Object item : downloads) {
            InfoAndPieces download = (InfoAndPieces) item;
            boolean finished = StatusCodes.isFinished(download.info.statusCode);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    finished ? FinishedChannelFactory.CHANNEL_ID : a0_2.CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(download.info.fileName)
                    .setContentText(context.getText(finished ? R.string.finished : R.string.download_running))
                    .setOngoing(!finished);
            notificationManager.notify(download.info.id.hashCode(), builder.build());
        }
    }
}
