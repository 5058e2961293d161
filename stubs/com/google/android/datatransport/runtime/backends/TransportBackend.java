// Stand-in for Google's data transport com.google.android.datatransport.runtime.backends.TransportBackend (not served).
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

/** A backend that events are sent to; it first adds its own metadata to an event. */
public interface TransportBackend {
    /** The event with the backend's metadata added. */
    EventInternal a(EventInternal event);
}
