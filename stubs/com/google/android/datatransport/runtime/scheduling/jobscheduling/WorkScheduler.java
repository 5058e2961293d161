// Stand-in for Google's data transport com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler (not served).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.HashMap;
import java.util.Map;

/** Schedules the upload of a transport context's events; it keeps the attempt asked for. */
public final class WorkScheduler {
    private final Map<String, Integer> scheduled = new HashMap<>();

    /** Schedules an upload of the context's events, as the given attempt. */
    public synchronized void b(TransportContext context, int attemptNumber) {
        scheduled.put(context.b(), attemptNumber);
    }

    public synchronized Integer scheduledAttempt(TransportContext context) {
        return scheduled.get(context.b());
    }
}
