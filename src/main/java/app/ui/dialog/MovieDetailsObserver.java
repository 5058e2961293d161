package app.ui.dialog;

import com.norviro.norviro.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of a movie tapped in the player's related list and plays it through the
 * list's adapter. Errors play nothing.
 */
public final class MovieDetailsObserver implements Observer<Media> {
    public final PlayerMoviesAdapter2.MovieViewHolder holder;

    public MovieDetailsObserver(PlayerMoviesAdapter2.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Media media) {
        PlayerMoviesAdapter2.playMedia(holder.adapter, media);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
