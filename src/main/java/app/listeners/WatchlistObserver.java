/*
 * Observer for a watchlist change on the series screen: each emitted item is cast to
 * SerieFavoriteState and produces a short message through AppUtils.showMessage plus an error-level
 * Timber log. The subscription, error and completion callbacks are empty, so a failed request
 * shows nothing. An emission of any other type throws ClassCastException.
 */
package app.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;
import app.ui2.AppUtils;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class WatchlistObserver implements Observer {

    public final SerieDetailsActivity  activity;

    public WatchlistObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        SerieFavoriteState state = (SerieFavoriteState) o;
        AppUtils.showMessage(activity.getApplicationContext(), "Removed From Watchlist");
        // An empty argument array is passed because the log call takes format arguments and this
        // message has none.
        Object[] newData = new Object[0];
        Timber.Forest.e("Added To Watchlist", newData);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
