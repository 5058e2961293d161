// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of listeners of type T to which events are sent in the order the listeners were added.
 * After {@link #d()} (release) no more events are sent.
 */
public final class ListenerSet<T> {

    /** An event sent to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final List<T> listeners = new ArrayList<>();
    private boolean released;

    public void add(T listener) {
        if (!released && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public int size() {
        return listeners.size();
    }

    /** Sends the event to every listener (the event flag only names the kind of event). */
    public void sendEvent(int eventFlag, Event<T> event) {
        if (released) {
            return;
        }
        for (T listener : new ArrayList<>(listeners)) {
            event.invoke(listener);
        }
    }

    /** Releases the set: its listeners are dropped and later events are not sent. */
    public void d() {
        released = true;
        listeners.clear();
    }
}
