package app.ui.handlers;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The server's answer to removing a series row from the watching history: a toast on success.
 * Errors are dropped without any message, as with the other history removals.
 */
public final class HistoryObserver implements Observer<SerieFavoriteState> {
    public final SeriesHistoryAdapter.HistoryViewHolder holder;

    public HistoryObserver(SeriesHistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.adapter.disposables.add(disposable);
    }

    @Override
    public void onNext(SerieFavoriteState state) {
        Toast.makeText(holder.adapter.context, "Removed From History", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
