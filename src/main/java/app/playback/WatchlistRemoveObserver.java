/*
 * RxJava observer for removing a series from the watchlist. Every emission shows the fixed toast
 * "Removed From Watchlist" in the click handler's context without naming the title. Errors and
 * completion give no feedback.
 */
package app.playback;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistRemoveObserver implements Observer {
    public final WatchlistHandler handler;

    public WatchlistRemoveObserver(WatchlistHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object b) {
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
