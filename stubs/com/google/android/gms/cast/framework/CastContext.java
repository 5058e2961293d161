// Stand-in for Google Cast's com.google.android.gms.cast.framework.CastContext (Play services, not served).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast framework's shared entry point: one per process, holding the session manager and the
 * Cast state listeners. No receiver device is ever found, so the state stays
 * {@link CastState#NO_DEVICES_AVAILABLE}.
 */
public class CastContext {
    private static CastContext sharedInstance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext(Context context) {
        this.context = context;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sharedInstance;
    }

    /** The shared instance, or null while none was made with a Context. */
    public static synchronized CastContext getSharedInstance() {
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("CastStateListener can't be null");
        }
        castStateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        castStateListeners.remove(listener);
    }

    /**
     * Handles a volume key for the Cast session's device on old Android versions. There is no
     * session, so the key is not handled here.
     */
    public boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
        return false;
    }

    /** The Cast state listeners currently registered. */
    public List<CastStateListener> getCastStateListeners() {
        return new ArrayList<>(castStateListeners);
    }
}
