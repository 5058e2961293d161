package handlers;

import android.widget.Toast;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import app.ui.handlers.StreamingAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the answer to removing a stream from the history: a success is told with a toast;
 * errors are dropped without a message.
 */
public final class RemoveHistoryCallback implements Observer<SerieFavoriteState> {
    public final StreamingAdapter.StreamingViewHolder holder;

    public RemoveHistoryCallback(StreamingAdapter.StreamingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.handler.disposables.add(disposable);
    }

    @Override
    public void onNext(SerieFavoriteState state) {
        Toast.makeText(holder.handler.context, "Removed From History", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
