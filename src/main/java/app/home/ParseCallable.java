/*
 * When called, looks up a stored event by numeric id, reaching the lookup through the receiver's
 * fragment and its home repository. The id is parsed with Integer.parseInt, so a null or
 * non-numeric id makes call throw NumberFormatException.
 */
package app.home;

import java.util.concurrent.Callable;

public final class ParseCallable implements Callable {
    public final NotificationReceiver repository;
    public final String id;

    public ParseCallable(NotificationReceiver messagingService, String id) {
        this.repository = messagingService;
        this.id = id;
    }

    @Override
    public final Object call() {
        NotificationReceiver messagingService = this.repository;
        return messagingService.fragment.homeRepository.sharedEvents.findById(Integer.parseInt(this.id));
    }
}
