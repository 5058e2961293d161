package app.ui.browse;

/**
 * The link from a paged-list observer to the genres screen that shows the list: the observers
 * reach the screen's grid adapter through it, as fragment or owner (the same screen).
 */
public final class DetailsFragment {
    public final GenresFragment fragment;
    public final GenresFragment owner;

    public DetailsFragment(GenresFragment fragment) {
        this.fragment = fragment;
        this.owner = fragment;
    }
}
