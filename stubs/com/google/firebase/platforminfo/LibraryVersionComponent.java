// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersionComponent (not served).
package com.google.firebase.platforminfo;

/** A library's version, as read from a context by an extractor. */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a version string from a T (a Context, for the platform's extractors). */
    public interface VersionExtractor<T> {
        String c(T context);
    }
}
