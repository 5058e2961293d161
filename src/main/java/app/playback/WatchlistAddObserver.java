/*
 * RxJava observer for adding a series to the watchlist. Each emitted SerieFavoriteState produces a
 * short toast with handler.media's title, for example "Added Foo To Watchlist". Errors and
 * completion are ignored.
 */
package app.playback;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistAddObserver implements Observer {
    public final WatchlistHandler handler;

    public WatchlistAddObserver(WatchlistHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object b) {
        // The state is cast but not read; only the arrival of an emission triggers the toast.
        SerieFavoriteState state = (SerieFavoriteState) b;
        Toast.makeText(handler.clickHandler.controller.context, "Added " + handler.media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }

}
