/*
 * RxJava observer that takes each emitted Media item and opens the movie details screen with the
 * item as the "movie" extra. An error shows the no-stream dialog instead, and subscription and
 * completion need no work.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import app.ui2.DialogHelper;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MovieDetailsOpener implements Observer {
    public final MediaClickHandler owner;

    public MovieDetailsOpener(MediaClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object m) {
        // The stream is assumed to emit Media; any other type throws ClassCastException.
        Media media = (Media) m;
        MediaClickHandler clickHandler = owner;
        Intent is = new Intent(clickHandler.controller.context, MovieDetailsActivity.class);
        // This putExtra call compiles only because Media is Serializable or Parcelable.
        is.putExtra("movie", media);
        clickHandler.controller.context.startActivity(is);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStreamDialog(owner.controller.context);
    }

    @Override
    public void onComplete() {
    }
}
