package com.norviro.norviro.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.media.viewmodel.SettingsRepository;
import dagger.android.AndroidInjection;

/**
 * The notifications' service that the graph gives the settings repository (the backend's settings
 * and the user's status); it binds nothing.
 */
public class NotificationManager extends Service {
    public SettingsRepository settingsRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
