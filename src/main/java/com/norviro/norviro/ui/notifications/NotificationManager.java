package com.norviro.norviro.ui.notifications;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.media.viewmodel.SettingsRepository;
import dagger.android.AndroidInjection;

/**
 * The app's push service, which the graph gives the settings repository (the backend's settings
 * and the user's status). Each message it receives goes on inside the app as the
 * NOTIFICATION_RECEIVED broadcast (its "title", "message" and "tmdb"), which the home screen's
 * NotificationReceiver shows.
 */
public class NotificationManager extends FirebaseMessagingService {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.norviro.norviro.NOTIFICATION_RECEIVED";

    public SettingsRepository settingsRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("message");
        // A message sent with a notification part carries its title and text there.
        if (message.getNotification() != null) {
            if (title == null) title = message.getNotification().getTitle();
            if (body == null) body = message.getNotification().getBody();
        }
        Intent received = new Intent(ACTION_NOTIFICATION_RECEIVED)
                .putExtra("title", title)
                .putExtra("message", body)
                .putExtra("tmdb", data.get("tmdb"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(received);
    }
}
