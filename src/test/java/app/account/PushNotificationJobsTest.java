package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.notifications.NotificationHandlerService;
import com.norviro.norviro.ui.notifications.NotificationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.network.Backend;
import app.start.AppRun;

/** Messages pushed to the app's push service are shown as notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PushNotificationJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The main screen with its home rows, as the launcher opens it on Wi-Fi (past the first-launch screen). */
    private static void openApp() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        Activity main = AppRun.pastSplash(AppRun.launch(), 5000);
        AppRun.waitFor(10000, v -> main.findViewById(R.id.frame) != null && AppRun.visibleTexts(main).contains("Night Signal"));
    }

    /** The push host's one call: it starts the app's push service with the message. */
    private static void push(Intent message) {
        Robolectric.buildService(NotificationManager.class, message.setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT))
                .create().startCommand(0, 1);
    }

    /**
     * The services the app starts for a received message, run as the system runs them (in one test
     * JVM the home screens of earlier tests still listen, as the broadcast manager is one for all).
     */
    private static void runStartedService() throws Exception {
        Intent[] started = new Intent[1];
        assertTrue("the app started no service", AppRun.waitFor(5000,
                v -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        do {
            assertEquals(NotificationHandlerService.class.getName(), started[0].getComponent().getClassName());
            Robolectric.buildService(NotificationHandlerService.class, started[0]).create().startCommand(0, 1);
        } while ((started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
    }

    @Test
    public void aPushedMessageIsShownAsANotificationWithItsTitleAndText() throws Exception {
        openApp(); // the splash has the backend's settings (notifications on) before the main screen
        push(new Intent().putExtra("title", "Night Signal").putExtra("message", "Now streaming").putExtra("tmdb", "1"));
        runStartedService();
        // A message sent with a notification part.
        push(new Intent().putExtra("gcm.notification.title", "New episode").putExtra("gcm.notification.body", "Season 2 is here").putExtra("tmdb", "2"));
        runStartedService();
        android.app.NotificationManager system = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        List<String> shown = new ArrayList<>();
        for (Notification n : shadowOf(system).getAllNotifications()) {
            shown.add(shadowOf(n).getContentTitle() + ": " + shadowOf(n).getContentText());
        }
        assertTrue(shown.toString(), shown.contains("Night Signal: Now streaming"));
        assertTrue(shown.toString(), shown.contains("New episode: Season 2 is here"));
        // A tap on each opens its own title, not the newest one's.
        for (Notification n : shadowOf(system).getAllNotifications()) {
            String tmdb = shadowOf(n.contentIntent).getSavedIntent().getStringExtra("tmdb");
            assertEquals(shadowOf(n).getContentTitle().toString(), "Night Signal".contentEquals(shadowOf(n).getContentTitle()) ? "1" : "2", tmdb);
        }
    }
}
