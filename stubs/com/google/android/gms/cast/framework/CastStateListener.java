// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastStateListener (Play services, not served).
package com.google.android.gms.cast.framework;

/** Told when the Cast state (a {@link CastState} value) changes. */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
