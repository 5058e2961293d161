// Stand-in for Sentry's cache helpers io.sentry.cache.b_2 (CacheUtils; Sentry Android, not served).
package io.sentry.cache;

import io.sentry.v3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Stores and deletes the files of Sentry's cache directory; without a cache directory, nothing. */
public final class b_2 {
    private b_2() {
    }

    private static File file(v3_2 options, String dirName, String fileName) {
        if (options.cacheDirPath == null) {
            return null;
        }
        return new File(new File(options.cacheDirPath, dirName), fileName);
    }

    /** Deletes a cached file. */
    public static void a(v3_2 options, String dirName, String fileName) {
        File target = file(options, dirName, fileName);
        if (target != null && target.exists()) {
            target.delete();
        }
    }

    /** Stores a value in a cached file. */
    public static void c(v3_2 options, String value, String dirName, String fileName) {
        File target = file(options, dirName, fileName);
        if (target == null) {
            return;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(target), StandardCharsets.UTF_8)) {
            writer.write(value);
        } catch (IOException ignored) {
            // the cache is best effort, as in the SDK
        }
    }
}
