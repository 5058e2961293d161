// Stand-in for Google's data transport com.google.android.datatransport.runtime.scheduling.persistence.EventStore (not served).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps events until they are sent, per transport context. Here they stay in memory. */
public final class EventStore {
    private final Map<String, List<EventInternal>> events = new HashMap<>();

    /** Stores an event of a transport context. */
    public synchronized void V0(TransportContext context, EventInternal event) {
        List<EventInternal> list = events.get(context.b());
        if (list == null) {
            list = new ArrayList<>();
            events.put(context.b(), list);
        }
        list.add(event);
    }

    public synchronized List<EventInternal> loadBatch(TransportContext context) {
        List<EventInternal> list = events.get(context.b());
        return list == null ? new ArrayList<EventInternal>() : new ArrayList<>(list);
    }
}
