package com.norviro.norviro.ui.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.facebook.gamingservices.f_2;
import com.norviro.norviro.R;
import com.norviro.norviro.ui.splash.SplashActivity;

import javax.inject.Inject;

import app.media.viewmodel.MediaLibrary;
import dagger.android.AndroidInjection;

/**
 * Shows a notification the app received (the extras of the NOTIFICATION_RECEIVED broadcast:
 * "title", "message" and the title's "tmdb" id) on the default channel. Tapping it opens the app.
 * Started in the foreground on API 26 and up, it leaves the notification in place when it stops.
 */
public class NotificationHandlerService extends Service {
    @Inject
    public MediaLibrary mediaLibrary;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tmdb = intent != null ? intent.getStringExtra("tmdb") : null;
        String title = intent != null ? intent.getStringExtra("title") : null;
        String message = intent != null ? intent.getStringExtra("message") : null;
        Intent open = new Intent(this, SplashActivity.class);
        open.putExtra("tmdb", tmdb);
        PendingIntent contentIntent = PendingIntent.getActivity(this, tmdb != null ? tmdb.hashCode() : startId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, f_2.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        int id = tmdb != null ? tmdb.hashCode() : startId;
        startForeground(id, notification);
        stopForeground(STOP_FOREGROUND_DETACH);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
