package app.playback;

import android.widget.Toast;

import app.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast naming the media once it is added to the watchlist. Errors are ignored.
 */
public final class WatchlistAddObserver implements mq.j_2 {
    public final WatchlistHandler handler;

    public WatchlistAddObserver(WatchlistHandler handler) {
        this.handler = handler;
    }

    @Override
    public void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public void a(@NotNull Object b) {
        SerieFavoriteState state = (SerieFavoriteState) b;
        // The title comes from the handler's media, not from the emitted state.
        Toast.makeText(handler.clickHandler.controller.context, "Added " + handler.media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }

}
