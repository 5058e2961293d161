// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastState (Play services, not served).
package com.google.android.gms.cast.framework;

/** The states of Cast on this device. */
public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
