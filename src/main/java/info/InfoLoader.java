package info;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fetches the information of links to download. Each fetch is kept under its request id until it
 * ends; the listeners hear of failures once no fetch is left.
 */
public class InfoLoader {
    /** The fetches still running, by request id. */
    public final Map<UUID, Disposable> pending = new ConcurrentHashMap<>();

    /** The same fetches, as the task side reads them. */
    public final Map<UUID, Disposable> activeTasks = pending;

    public final List<InfoListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InfoListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InfoListener listener) {
        listeners.remove(listener);
    }
}
