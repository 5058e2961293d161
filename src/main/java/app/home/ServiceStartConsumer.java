/*
 * Receives a boolean result and acts only when it is false. In that case, it starts the service
 * described by the stored intent and then sends a local broadcast saying a notification was
 * processed; a true value does nothing.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Consumer;

public final class ServiceStartConsumer implements Consumer {
    public final Intent intent;
    public final NotificationReceiver fragment;
    public final Context context;
    public final String title;

    public ServiceStartConsumer(NotificationReceiver tmdbNotificationService, Context context, Intent intent, String str) {
        this.fragment = tmdbNotificationService;
        this.context = context;
        this.intent = intent;
        this.title = str;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        NotificationReceiver tmdbNotificationService = this.fragment;
        if (!bool.booleanValue()) {
            // From API level 26, the start goes through a helper and is logged as a foreground
            // service; older versions call startService directly.
            if (Build.VERSION.SDK_INT >= 26) {
                com.google.android.material.appbar.a_2.b(this.context, this.intent);
                Timber.tag("TAG").d("Starting foreground service for TMDB: %s", this.title);
            } else {
                this.context.startService(this.intent);
                Timber.tag("TAG").d("Starting background service for TMDB: %s", this.title);
            }
            // The broadcast is sent on both API paths. It uses the fragment's context rather than
            // the stored one, so requireContext throws if that fragment is no longer attached.
            LocalBroadcastManager.getInstance(tmdbNotificationService.fragment.requireContext()).sendBroadcast(new Intent("com.norviro.norviro.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
