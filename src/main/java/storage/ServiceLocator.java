/*
 * Hands out one lazily built file cache and one network monitor for the process, each created on
 * the first request from the context passed then.
 */
package storage;

import android.content.Context;

import androidx.annotation.NonNull;

public class ServiceLocator {

    public static FileCache cache = null;
    public static NetworkMonitor networkMonitor = null;

    @NonNull
    public static synchronized FileCache getCache(@NonNull Context context) {
        if (cache == null) {
            final KeyGenerator keyGenerator = new DefaultKeyGenerator();
            final DiskStorage storage = new DiskStorage(context);

            cache = new FileCache(keyGenerator, storage);
        }

        return cache;
    }

    @NonNull
    public static synchronized NetworkMonitor getNetworkMonitor(@NonNull Context context) {
        if (networkMonitor == null) {
            networkMonitor = new NetworkMonitor(context);
        }

        return networkMonitor;
    }
}
