// Stand-in for Google's data transport com.google.android.datatransport.TransportFactory (not served).
package com.google.android.datatransport;

/** Makes transports to one destination. Nothing is ever sent here. */
public final class TransportFactory {
    private final String destination;

    public TransportFactory(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
