// Stand-in for ExoPlayer's com.google.android.exoplayer2.drm.DrmSessionManager (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.drm;

/** Manages DRM sessions. No DRM session is ever opened here. */
public interface DrmSessionManager {

    /** A reference to a DRM session, released when no longer needed. */
    interface DrmSessionReference {
        void release();
    }
}
