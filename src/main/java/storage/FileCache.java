package storage;

import androidx.annotation.NonNull;

/** The process-wide file cache that ServiceLocator builds: its key generator and its storage. */
public final class FileCache {
    public final KeyGenerator keyGenerator;
    public final DiskStorage storage;

    public FileCache(@NonNull KeyGenerator keyGenerator, @NonNull DiskStorage storage) {
        this.keyGenerator = keyGenerator;
        this.storage = storage;
    }
}
