// Stand-in for the AppsFlyer SDK's com.appsflyer.internal.AFb1tSDK (not served).
package com.appsflyer.internal;

/** An AppsFlyer reporting task. Nothing is reported here. */
public final class AFb1tSDK {

    /** Runs the task: there is nowhere to send its events, so nothing happens. */
    public static void e(AFb1tSDK task) {
    }
}
