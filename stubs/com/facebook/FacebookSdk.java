// Stand-in for the Facebook SDK's com.facebook.FacebookSdk (not served).
package com.facebook;

/** The Facebook SDK's settings that its feature checks turn on. */
public final class FacebookSdk {
    private static volatile boolean customTabsPrefetching;
    private static volatile boolean ignoreAppSwitchToLoggedOut;

    private FacebookSdk() {
    }

    /** The answer of the custom-tabs prefetching feature check. */
    public static void b(boolean enabled) {
        if (enabled) {
            customTabsPrefetching = true;
        }
    }

    /** The answer of the ignore-app-switch-to-logged-out feature check. */
    public static void f(boolean enabled) {
        if (enabled) {
            ignoreAppSwitchToLoggedOut = true;
        }
    }

    public static boolean hasCustomTabsPrefetching() {
        return customTabsPrefetching;
    }

    public static boolean ignoreAppSwitchToLoggedOut() {
        return ignoreAppSwitchToLoggedOut;
    }
}
