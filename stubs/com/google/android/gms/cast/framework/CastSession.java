// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastSession (Play services, not served).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/** A Cast session: its remote media client. No Cast session is ever found here. */
public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession(String sessionId) {
        super(sessionId);
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }
}
