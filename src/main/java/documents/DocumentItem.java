package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * A document behind a URI. Its name and size are read from one provider query that stays open
 * until release(); refresh() queries again.
 */
public abstract class DocumentItem {
    public Context context;
    public Uri uri;
    private Cursor cursor;

    protected DocumentItem() {
    }

    protected DocumentItem(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    private Cursor row() {
        if (cursor == null) {
            cursor = context.getContentResolver().query(uri, new String[]{
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_SIZE}, null, null, null);
        }
        return cursor != null && cursor.moveToFirst() ? cursor : null;
    }

    /** The display name, or null when the provider has no row for it. */
    public String getName() {
        Cursor c = row();
        return c != null ? c.getString(0) : null;
    }

    /** The size in bytes, or -1 when unknown. */
    public long getSize() {
        Cursor c = row();
        return c != null && !c.isNull(1) ? c.getLong(1) : -1;
    }

    /** Whether the provider still has the document. */
    public boolean isValid() {
        try {
            return row() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Drops the open query so the next read asks the provider again. */
    public void refresh() {
        release();
    }

    public void release() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
