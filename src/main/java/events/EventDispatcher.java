package events;

import com.google.gson.JsonObject;

/** The target of the queued event jobs: it sends event bodies and tracking URLs. */
public interface EventDispatcher {

    /** Sends one event body. */
    void handleBody(JsonObject body);

    /** Pings the given URLs; returns those that still failed. */
    String[] retryUrls(String[] urls);

    /** The URLs still waiting to be sent. */
    String[] pendingUrls();

    /** Marks the given URLs as sent. */
    void completeUrls(String[] urls);
}
