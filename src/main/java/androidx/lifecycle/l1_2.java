package androidx.lifecycle;

/**
 * The splash screen's in-app update download puts one into its download options (field B) next to
 * the destination file and the update's address. The downloader library it goes to (qa.*) is not
 * served and has no stand-in, so what the option is for can't be told from the app; it carries no
 * behaviour of its own.
 */
public final class l1_2 {
    public l1_2() {
    }
}
