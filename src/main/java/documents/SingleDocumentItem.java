package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** A document inside a granted tree, able to list and create its children. */
public final class SingleDocumentItem extends DocumentItem {

    public SingleDocumentItem(Context context, Uri uri) {
        super(context, uri);
    }

    /** The children of this document. */
    public DocumentItem[] listItems() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        List<DocumentItem> items = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                items.add(new SingleDocumentItem(context,
                        DocumentsContract.buildDocumentUriUsingTree(uri, c.getString(0))));
            }
        }
        return items.toArray(new DocumentItem[0]);
    }

    /** Creates a file child with the given display name; null when the provider makes none. */
    public DocumentItem createChild(String name) {
        try {
            Uri child = DocumentsContract.createDocument(context.getContentResolver(), uri,
                    "application/octet-stream", name);
            return child != null ? new SingleDocumentItem(context, child) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
