// Stand-in for Google's data transport com.google.android.datatransport.runtime.backends.BackendRegistry (not served).
package com.google.android.datatransport.runtime.backends;

import java.util.HashMap;
import java.util.Map;

/** The backends by name. None is registered here: nothing is ever sent. */
public final class BackendRegistry {
    private final Map<String, TransportBackend> backends = new HashMap<>();

    public TransportBackend get(String name) {
        return backends.get(name);
    }
}
