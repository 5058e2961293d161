// Stand-in for Google Cast's com.google.android.gms.cast.framework.Session (Play services, not served).
package com.google.android.gms.cast.framework;

/** A session with a receiver device. None is ever made here: no device is ever found. */
public abstract class Session {
    private final String sessionId;
    private boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final boolean isConnecting() {
        return false;
    }

    final void setConnected(boolean connected) {
        this.connected = connected;
    }
}
