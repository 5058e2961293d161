package app.playback;

import android.widget.Toast;

import favorite.SerieFavoriteState;
import mq.j_2;
import nq.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for a watchlist removal request; only a delivered result gives feedback to the user.
 */
public final class WatchlistObserver implements j_2 {
    public final MediaPlaybackController.MediaClickHandler parent;

    public WatchlistObserver(MediaPlaybackController.MediaClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void a(@NotNull Object response) {
        // The cast fails with ClassCastException if the result is not a SerieFavoriteState.
        SerieFavoriteState rep = (SerieFavoriteState)response;
        MediaPlaybackController.MediaClickHandler phc = this.parent;
        Toast.makeText(phc.controller.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    /**
     * Subscription, completion and errors are ignored, so a failed removal shows nothing.
     */
    @Override
    public final void b(@NotNull b_2 v) {
        // Empty method
    }

    @Override
    public final void onComplete() {
        // Empty method
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Empty method
    }
}
