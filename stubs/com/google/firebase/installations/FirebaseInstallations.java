// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallations (not served).
package com.google.firebase.installations;

/**
 * Firebase installations: registers this app installation with the installations service. The
 * service is not there, so the installation stays unregistered.
 */
public class FirebaseInstallations {
    /** The lock held around registration. */
    public static final Object m = new Object();

    private boolean registered;

    /** Tries to register or refresh this installation: without the service nothing changes. */
    public final void b() {
        synchronized (m) {
            registered = false;
        }
    }

    public boolean isRegistered() {
        synchronized (m) {
            return registered;
        }
    }
}
