// Stand-in for Play services' com.google.android.gms.common.api.Result (not served).
package com.google.android.gms.common.api;

/** The outcome of a Play services call: its status. */
public interface Result {
    Status getStatus();
}
