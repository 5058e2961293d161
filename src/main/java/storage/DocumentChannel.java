package storage;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

/** An open file descriptor on a document URI, opened on demand and closed by close(). */
public final class DocumentChannel implements Closeable {
    private final Context context;
    private final Uri uri;
    private ParcelFileDescriptor pfd;

    public DocumentChannel(@NonNull Context context, @NonNull Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Opens the document in the given mode ("r", "w", "rw" ...); null when the provider gives none. */
    public FileDescriptor open(@NonNull String mode) throws FileNotFoundException {
        pfd = context.getContentResolver().openFileDescriptor(uri, mode);
        return pfd != null ? pfd.getFileDescriptor() : null;
    }

    @Override
    public void close() throws IOException {
        if (pfd != null) {
            pfd.close();
            pfd = null;
        }
    }
}
