/*
 * Tracks whether the device screen is on through one broadcast receiver shared by the whole app.
 * register reads the current state from PowerManager and installs the receiver on the application
 * context once. After that, each screen-on or screen-off broadcast updates screenOn and then calls
 * onScreenStateChanged on every listener in trackers. Views are weak keys, so an entry can leave
 * the map once its view is garbage collected.
 */
package app.vast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.WeakHashMap;

public final class ScreenStateMonitor {

    public static boolean registered;
    public static boolean screenOn;
    public static final IntentFilter screenFilter = new IntentFilter();
    /**
     * Callers add and remove listeners here keyed by their view; the map itself holds listeners
     * strongly.
     */
    public static final WeakHashMap<View, ScreenStateListener> trackers = new WeakHashMap<>();
    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            synchronized (ScreenStateMonitor.class) {
                // Any action other than SCREEN_ON, including SCREEN_OFF, sets screenOn to false.
                screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
            }

            // Iterating while holding the trackers lock keeps other code that locks the map from
            // changing it mid-loop.
            synchronized (trackers) {
                for (ScreenStateListener listener : trackers.values()) {
                    boolean wasRegistered = registered;
                    listener.onScreenStateChanged();
                }
            }
        }
    };

    static {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }


    public static synchronized void register(@NonNull Context context) {
        // Later calls return at once, so the receiver is registered only once per process.
        if (registered) {
            return;
        }
        synchronized (ScreenStateMonitor.class) {
            if (registered) {
                return;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Seeds screenOn before any broadcast arrives, because the receiver only hears about
            // later changes.
            screenOn = powerManager.isScreenOn();

            // Registering on the application context ties the receiver to the process rather than
            // to the caller's context, which may be an Activity.
            Context applicationContext = context.getApplicationContext();
            applicationContext.registerReceiver(screenReceiver, screenFilter);
            registered = true;
        }
    }


    public interface ScreenStateListener {
        void onScreenStateChanged();
    }
}
