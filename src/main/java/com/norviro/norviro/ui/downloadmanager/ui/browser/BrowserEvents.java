package com.norviro.norviro.ui.downloadmanager.ui.browser;

/** What the browser screen's web view reports. */
public final class BrowserEvents {
    private BrowserEvents() {
    }

    /** A page load starting or finishing. */
    public enum PageEvent {
        PAGE_STARTED,
        PAGE_FINISHED
    }
}
