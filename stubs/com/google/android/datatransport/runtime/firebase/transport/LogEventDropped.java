// Stand-in for Google's data transport com.google.android.datatransport.runtime.firebase.transport.LogEventDropped (not served).
package com.google.android.datatransport.runtime.firebase.transport;

/** A count of events dropped for one reason. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    /** Why events were dropped. */
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
