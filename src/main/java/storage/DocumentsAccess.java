/*
 * Declares the operations callers run on document URIs: free space and size queries, opening a
 * channel, finding or creating a child, naming, deleting and keeping access permission.
 */
package storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/** File operations on document URIs. */
public interface DocumentsAccess {
    long getAvailableBytes(@NonNull Uri uri) throws IOException;

    /**
     * The returned channel opens nothing until its open(mode) is called, and the caller closes it.
     */
    DocumentChannel openChannel(@NonNull Uri uri);

    String getFilePath(@NonNull Uri uri);

    Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create);

    String getDisplayName(@NonNull Uri uri);

    long getFileSize(@NonNull Uri uri);

    boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException;

    void persistPermission(@NonNull Uri uri);
}
