/*
 * Implements document access over storage access framework URIs through the content resolver.
 * Name, size and path lookups share a process-wide LRU cache of document items keyed by URI
 * string; on a miss they create and cache an item, then call getName, refresh, getSize and release
 * on it in that order. Child lookup lists a tree document's children by name, can create a missing
 * one, and caches only valid results. Free space comes from fstatvfs on an opened descriptor,
 * while deletion and permission persistence call the platform directly.
 */
package storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import documents.DocumentItem;
import documents.SingleDocumentItem;
import documents.UriDocumentItem;

public final class DocumentsStorage implements DocumentsAccess {

    public final Context context;

    public DocumentsStorage(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public long getAvailableBytes(@NonNull Uri uri) throws IOException {
        ContentResolver client = context.getContentResolver();
        Context context = this.context;
        DocumentCache.getInstance(context);
        // The document URI is built from the tree's own ID, so the free space reported is for the
        // volume holding the tree root.
        Uri tree = DocumentsContract.buildDocumentUriUsingTree(uri,
                DocumentsContract.getTreeDocumentId(uri));
        ParcelFileDescriptor fd = client.openFileDescriptor(tree, "r");
        if (fd == null) {
            if (fd != null) fd.close();
            // -1 means no descriptor could be opened, which keeps it apart from a real count of
            // zero bytes.
            return -1;
        }

        long capacity;
        try {
            FileDescriptor fileDescriptor = fd.getFileDescriptor();
            final StructStatVfs stat;
            try {
                stat = Os.fstatvfs(fileDescriptor);
            } catch (Exception ex) {
                // fstatvfs failures are wrapped in IOException to fit the method's throws clause.
                throw new IOException(ex);
            }
            // Free blocks usable without privilege times block size gives the bytes; for example,
            // 1000 blocks of 4096 bytes give 4,096,000. Both fields are long, so the product is
            // computed in long.
            capacity = stat.f_bavail * stat.f_bsize;
        } catch (Throwable error) {
            try {
                fd.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
        // The success path closes the descriptor as well, so every path that opened it also closes
        // it.
        fd.close();
        return capacity;
    }

    @Override
    public DocumentChannel openChannel(@NonNull Uri uri) {
        return new DocumentChannel(context, uri);
    }

    @Override
    public String getFilePath(@NonNull Uri uri) {
        DocumentCache cache = DocumentCache.getInstance(context);

        // Reuse the cached document for this URI, or create and cache one
        String key = uri.toString();
        // documents is a static field, so its entries are shared by every DocumentsStorage and
        // outlive this object.
        LruCache<String, DocumentItem> documents = DocumentCache.documents;
        DocumentItem documentContract = documents.get(key);
        if (documentContract == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            Context cacheContext = cache.context;
            // A URI that already names a document keeps its own ID, while a bare tree URI falls
            // back to the tree's root ID.
            String documentId = DocumentsContract.isDocumentUri(cacheContext, uri)
                    ? DocumentsContract.getDocumentId(uri) : treeDocumentId;
            documentContract = new SingleDocumentItem(cacheContext,
                    DocumentsContract.buildDocumentUriUsingTree(uri, documentId));
            documents.put(key, documentContract);
        }

        // Each lookup on a cached item follows the same sequence of name, refresh, size and
        // release, even when only the name is returned.
        String name = documentContract.getName();
        documentContract.refresh();
        documentContract.getSize();
        documentContract.release();
        // A document with no name yields the URI's path instead, so the result is null only if the
        // path is null too.
        if (name == null) {
            name = uri.getPath();
        }

        return name;
    }

    @Override
    public Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create) {
        DocumentCache cache = DocumentCache.getInstance(context);

        String childKey = androidx.room.l_2.c(new StringBuilder().append(parent), File.separator, name);
        LruCache<String, DocumentItem> documents = DocumentCache.documents;
        DocumentItem targetItem = documents.get(childKey);
        if (targetItem == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(parent);
            Context cacheContext = cache.context;
            String documentId = DocumentsContract.isDocumentUri(cacheContext, parent)
                    ? DocumentsContract.getDocumentId(parent) : treeDocumentId;
            SingleDocumentItem documentContract = new SingleDocumentItem(cacheContext,
                    DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
            try {
                // Children are matched by exact, case-sensitive name, and the first match wins if
                // two share a name.
                DocumentItem[] items =
                        documentContract.listItems();
                for (DocumentItem item : items) {
                    String itemName = item.getName();
                    if (name.equals(itemName)) {
                        targetItem = item;
                        break;
                    }
                }
                // A child is created only when nothing matched and create is true.
                if (targetItem == null && create) {
                    targetItem = documentContract.createChild(name);
                }
                // An item that reports itself invalid, whether found or created, is treated as
                // absent.
                if (targetItem != null && !targetItem.isValid()) {
                    targetItem = null;
                }
            } catch (UnsupportedOperationException e) {
                targetItem = null;
            }

            // Only found children are cached, so a miss repeats the full listing on the next call.
            if (targetItem != null) {
                documents.put(childKey, targetItem);
            }
        }

        // Null means no usable child was found or created.
        return targetItem != null ? targetItem.getUri() : null;
    }

    @Override
    public String getDisplayName(@NonNull Uri uri) {
        DocumentCache cache = DocumentCache.getInstance(context);

        String key = uri.toString();
        LruCache<String, DocumentItem> documents = DocumentCache.documents;
        DocumentItem documentContract = documents.get(key);
        if (documentContract == null) {
            // Unlike getFilePath, a miss here caches a plain URI-backed item and resolves no tree
            // document ID.
            UriDocumentItem item = new UriDocumentItem();
            documentContract = item;
            item.context = cache.context;
            item.uri = uri;
            documents.put(key, documentContract);
        }
        String name = documentContract.getName();
        documentContract.refresh();
        documentContract.getSize();
        documentContract.release();

        // No fallback applies here, so a document without a name yields null.
        return name;
    }

    @Override
    public long getFileSize(@NonNull Uri uri) {
        DocumentCache cache = DocumentCache.getInstance(context);

        String key = uri.toString();
        LruCache<String, DocumentItem> documents = DocumentCache.documents;
        DocumentItem documentContract = documents.get(key);
        // This shares keys with getDisplayName, so either call may create the item the other then
        // reuses.
        if (documentContract == null) {
            UriDocumentItem item = new UriDocumentItem();
            documentContract = item;
            item.context = cache.context;
            item.uri = uri;
            documents.put(key, documentContract);
        }
        documentContract.getName();
        documentContract.refresh();
        long dataSize = documentContract.getSize();
        documentContract.release();

        return dataSize;
    }

    @Override
    public boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException {
        DocumentCache cache = DocumentCache.getInstance(context);
        // Deletion goes straight through the content resolver, and entries in the document cache
        // are left as they are.
        return DocumentsContract.deleteDocument(cache.context.getContentResolver(), uri);
    }

    @Override
    public void persistPermission(@NonNull Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Read and write grants are persisted together; the grant that delivered the URI must
        // include both, or the platform throws SecurityException.
        contentResolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

    }
}
