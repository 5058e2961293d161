// Stand-in for Google's data transport com.google.android.datatransport.runtime.EventInternal (not served).
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An event to send: its payload and metadata. */
public final class EventInternal {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public EventInternal(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public String getTransportName() {
        return transportName;
    }

    public byte[] getPayload() {
        return payload;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
