// Stand-in for the Facebook SDK's com.facebook.internal.FetchedAppSettings (not served).
package com.facebook.internal;

/** The app's settings as fetched from Facebook. Nothing is fetched here. */
public final class FetchedAppSettings {
}
