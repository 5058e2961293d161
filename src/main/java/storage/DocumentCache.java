/*
 * Keeps one shared instance per process, made lazily from the first caller's application context,
 * beside a static document map that exists whether or not an instance was ever made.
 */
package storage;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import documents.DocumentItem;

/** The process-wide cache of looked-up documents, keyed by URI string. */
public final class DocumentCache {
    /**
     * LruCache's default size of one per entry caps this at 1000 documents; adding one more drops
     * the least recently used.
     */
    public static final LruCache<String, DocumentItem> documents = new LruCache<>(1000);
    private static volatile DocumentCache instance;

    public final Context context;

    private DocumentCache(Context context) {
        this.context = context;
    }

    public static DocumentCache getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DocumentCache.class) {
                if (instance == null) {
                    // Only the first call's context is stored; later calls get the same instance,
                    // whatever context they pass.
                    instance = new DocumentCache(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }
}
