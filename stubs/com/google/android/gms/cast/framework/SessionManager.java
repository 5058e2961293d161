// Stand-in for Google Cast's com.google.android.gms.cast.framework.SessionManager (Play services, not served).
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current session and the listeners registered for session changes. No receiver device
 * is ever found, so there is never a current session; the listeners are kept until removed.
 */
public class SessionManager {

    /** A listener with the session class it was registered for. */
    private static final class Registration {
        final SessionManagerListener<?> listener;
        final Class<?> sessionClass;

        Registration(SessionManagerListener<?> listener, Class<?> sessionClass) {
            this.listener = listener;
            this.sessionClass = sessionClass;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private Session currentSession;

    SessionManager() {
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return currentSession instanceof CastSession ? (CastSession) currentSession : null;
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        registrations.add(new Registration(listener, sessionClass));
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.sessionClass == sessionClass) {
                registrations.remove(i);
            }
        }
    }

    /** The listeners currently registered, in the order they were added. */
    public List<SessionManagerListener<?>> getSessionManagerListeners() {
        List<SessionManagerListener<?>> listeners = new ArrayList<>();
        for (Registration registration : registrations) {
            listeners.add(registration.listener);
        }
        return listeners;
    }

    public void endCurrentSession(boolean stopCasting) {
        currentSession = null;
    }
}
