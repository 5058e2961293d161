package documents;

/** A document known only by its URI; the caller sets context and uri. */
public final class UriDocumentItem extends DocumentItem {
}
