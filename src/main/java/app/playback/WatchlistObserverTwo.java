/*
 * For each emitted item, shows a constant "Removed From Watchlist" toast through the controller's
 * context; completion, subscription and errors do nothing.
 */
package app.playback;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserverTwo implements Observer {
    public final MediaPlaybackController.MediaClickHandler parent;

    public WatchlistObserverTwo(MediaPlaybackController.MediaClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // The value is cast but never read, so any SerieFavoriteState gives the same text; any
        // other type throws ClassCastException.
        SerieFavoriteState rep = (SerieFavoriteState)response;
        MediaPlaybackController.MediaClickHandler phc = this.parent;
        Toast.makeText(phc.controller.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable v) {
        // Empty method
    }

    @Override
    public final void onComplete() {
        // Empty method
    }

    /**
     * Failures end silently, with no toast.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Empty method
    }
}
