package app.playback;

import android.widget.Toast;

import app.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast once removal from the watchlist succeeds. Errors are silently ignored.
 */
public final class WatchlistRemoveObserver implements mq.j_2 {
    public final WatchlistHandler handler;

    public WatchlistRemoveObserver(WatchlistHandler handler) {
        this.handler = handler;
    }

    @Override
    public void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public void a(@NotNull Object b) {
        // The cast checks that the emitted value is a SerieFavoriteState; the value itself is
        // unused.
        SerieFavoriteState state = (SerieFavoriteState) b;
        Toast.makeText(handler.clickHandler.controller.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
