// Stand-in for Firebase's com.google.firebase.datatransport.TransportRegistrar (not served).
package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.components.ComponentContainer;

/** Makes the transport factories that Firebase components ask for. */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** The factory of the legacy destination. */
    public static TransportFactory a(ComponentContainer container) {
        return new TransportFactory("legacy");
    }

    /** The factory of the default destination. */
    public static TransportFactory c(ComponentContainer container) {
        return new TransportFactory("default");
    }
}
