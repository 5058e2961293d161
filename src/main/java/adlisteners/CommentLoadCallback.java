/*
 * Asks the anime view model for another page of comments each time the comments adapter requests
 * more, and registers one observer on the comments live data the first time this happens. Later
 * calls only trigger a load and rely on the observer already in place.
 */
package adlisteners;

import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;

public final class CommentLoadCallback implements CommentsAdapter.OnLoadMoreListener {
    public final AnimeDetailsActivity activity;
    public final String animeId;
    private boolean commentsObserved;

    public CommentLoadCallback(AnimeDetailsActivity activity, String animeId) {
        this.activity = activity;
        this.animeId = animeId;
    }

    @Override
    public final void onLoadMore() {
        final AnimeDetailsActivity animeDetailsActivity = this.activity;
        // parseInt throws NumberFormatException if animeId is not a decimal integer, before any
        // load is requested or any observer is registered.
        animeDetailsActivity.animeViewModel.loadComments(Integer.parseInt(this.animeId));
        // A single observer on the live data handles every loaded page.
        if (!this.commentsObserved) {
            this.commentsObserved = true;
            animeDetailsActivity.animeViewModel.commentsLiveData.observe(animeDetailsActivity,
                    new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.f_2(this, 2));
        }
    }
}
