// Stand-in for Google's data transport com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (not served).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

/** Counts the events dropped, per log source and reason. */
public final class ClientHealthMetricsStore {
    private final Map<String, Long> dropped = new HashMap<>();

    /** Adds count dropped events of a log source for a reason. */
    public synchronized void h(long count, LogEventDropped.Reason reason, String logSource) {
        String key = logSource + "/" + reason.name();
        Long before = dropped.get(key);
        dropped.put(key, (before == null ? 0L : before) + count);
    }

    public synchronized long droppedCount(String logSource, LogEventDropped.Reason reason) {
        Long count = dropped.get(logSource + "/" + reason.name());
        return count == null ? 0L : count;
    }
}
