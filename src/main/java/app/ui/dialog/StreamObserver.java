package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the full details of a title tapped in the player's related row and starts it through
 * the row's holder.
 */
public final class StreamObserver implements Observer<Media> {
    public final PlayerMoviesAdapter.PlayerMovieViewHolder holder;
    public final Media media;

    public StreamObserver(PlayerMoviesAdapter.PlayerMovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Media details) {
        PlayerMoviesAdapter.PlayerMovieViewHolder.startStream(holder, details);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
