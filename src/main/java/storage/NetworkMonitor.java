/*
 * Wraps ConnectivityManager lookups for the active network, returning either the legacy
 * NetworkInfo or, on API 23 and later, the active network's capabilities.
 */
package storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class NetworkMonitor {

    public final Context context;

    public NetworkMonitor(@NonNull Context context) {
        this.context = context;
    }

    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when no network is active, and the system service is looked up again
        // on each call.
        return connectivityManager.getActiveNetworkInfo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public NetworkCapabilities getActiveNetworkCapabilities() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // With no active network there are no capabilities to query, so null is returned early.
        if (activeNetwork == null) return null;
        return connectivityManager.getNetworkCapabilities(
                activeNetwork);
    }
}
