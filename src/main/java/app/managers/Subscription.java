package app.managers;

import androidx.paging.PagedList;

/**
 * The user's subscription state as the screens last learned it: whether a plan is active. The cast
 * screen also hands it each page of the cast member's titles (submit), kept as the latest page.
 */
public class Subscription {
    public boolean active;
    /** The latest page handed to submit, or null before the first. */
    public PagedList<?> current;

    public Subscription() {
    }

    /** Keeps list as the latest page. */
    public void submit(PagedList<?> list) {
        this.current = list;
    }
}
