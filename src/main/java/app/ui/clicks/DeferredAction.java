package app.ui.clicks;

import app.home.HomeFragment;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background work started from a screen's dialog, chosen by kind. Kind 5 (the home screen): the
 * stored notifications are deleted.
 */
public final class DeferredAction implements Action {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 5 is the only kind callers use.
        ((HomeFragment) target).homeRepository.sharedEvents.deleteAll();
    }
}
