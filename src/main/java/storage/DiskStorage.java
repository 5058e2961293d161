package storage;

import android.content.Context;

import androidx.annotation.NonNull;

/** The app's own storage that a FileCache keeps its files in. */
public final class DiskStorage {
    public final Context context;

    public DiskStorage(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
