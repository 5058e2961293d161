// Stand-in for Google's data transport com.google.android.datatransport.TransportScheduleCallback (not served).
package com.google.android.datatransport;

/** Told whether an event was scheduled: null on success, else the failure. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
