package app.ui.browse;

/**
 * The link from the episode-list observer to the screen whose grid shows the paged list: the
 * observer submits each page to fragment's adapter.
 */
public final class EpisodeListListener {
    public final GenresFragment fragment;

    public EpisodeListListener(GenresFragment fragment) {
        this.fragment = fragment;
    }
}
