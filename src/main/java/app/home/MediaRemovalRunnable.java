/*
 * Action that removes the entry keyed by the given record's status from the shared events store
 * held by the fragment's homeRepository.
 */
package app.home;

import io.reactivex.rxjava3.functions.Action;
import records.MediaRecord;

public final class MediaRemovalRunnable implements Action {

    public final HomeFragment fragment;
    public final MediaRecord source;

    public MediaRemovalRunnable(
            HomeFragment fragment,
            MediaRecord source
    ) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void run() {
        fragment.homeRepository.sharedEvents.remove(source.status);
    }
}
