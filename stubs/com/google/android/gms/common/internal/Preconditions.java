// Stand-in for Play services' com.google.android.gms.common.internal.Preconditions (not served).
package com.google.android.gms.common.internal;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
