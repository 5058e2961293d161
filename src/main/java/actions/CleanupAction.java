package actions;

import io.reactivex.rxjava3.functions.Action;

/** Releases what a subscription held (a listener, a registration) when it ends. */
public interface CleanupAction extends Action {
    @Override
    void run();
}
