/*
 * Observes the favorite-state result of a history removal. Each onNext shows a short toast
 * (duration 0 is Toast.LENGTH_SHORT) in the history fragment's context, reached through the dialog
 * object. Errors, completion and the subscription's Disposable are all ignored, so nothing is
 * shown when the removal fails.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RemoveFromWatchlistObserver implements Observer<SerieFavoriteState> {
    public final RemoveFromHistoryDialog dialog;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    public RemoveFromWatchlistObserver(RemoveFromHistoryDialog removeFromHistoryDialog) {
        this.dialog = removeFromHistoryDialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull SerieFavoriteState serieFavoriteState) {
        Toast.makeText(this.dialog.fragment.context, "Removed From Watchlist", 0).show();
    }
}
