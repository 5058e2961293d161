package anchors;

/** A class whose loader is the app's own class loader. */
public final class ClassAnchor {
    private ClassAnchor() {
    }
}
