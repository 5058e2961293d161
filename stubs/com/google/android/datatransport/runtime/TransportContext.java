// Stand-in for Google's data transport com.google.android.datatransport.runtime.TransportContext (not served).
package com.google.android.datatransport.runtime;

/** Where events go: the name of the backend ({@link #b()}). */
public final class TransportContext {
    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    /** The name of the backend. */
    public String b() {
        return backendName;
    }
}
