/*
 * Two bindings, selected by id, share one class, and the module field holds a different type for
 * each.
 */
package app.provider;

import com.norviro.norviro.ui.receiver.NetworkChangeReceiver;

import adapters.FeedSourceAdapter;
import feeds.FeedSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiverProvider implements Factory {
    public final int id;
    /**
     * Holds an AppModule when id is 0 and a Provider of FeedSource for any other id; the wrong
     * type makes get throw ClassCastException.
     */
    public final Object module;

    public ReceiverProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                ((AppModule) module).getClass();
                return new NetworkChangeReceiver();
            default:
                FeedSource source = (FeedSource) ((Provider) module).get();
                // The FeedSource is fetched anew on each call and wrapped in a new
                // FeedSourceAdapter.
                return new FeedSourceAdapter(source);
        }
    }
}
