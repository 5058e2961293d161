package adlisteners;

import app.ui.browse.MediaAdapter;

/**
 * A cast member's titles, page by page. ObserveOnceObserver's mode 4 is built with a
 * LifecycleObserverHolder and hands each page it observes to the holder's controller's castAdapter.
 */
public class CastDetailsController {
    /** The grid of the cast member's titles. */
    public MediaAdapter castAdapter;

    public CastDetailsController() {
    }

    /** The page observer's target: the controller whose grid receives the pages. */
    public static final class LifecycleObserverHolder {
        public final CastDetailsController outer;

        public LifecycleObserverHolder(CastDetailsController outer) {
            this.outer = outer;
        }
    }
}
