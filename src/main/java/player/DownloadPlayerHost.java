package player;

import javax.inject.Inject;

/**
 * An object the graph hands to the splash and settings screens. They keep it but read nothing from
 * it, so it carries no state of its own.
 */
public final class DownloadPlayerHost {
    @Inject
    public DownloadPlayerHost() {
    }
}
