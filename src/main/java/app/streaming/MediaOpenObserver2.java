/*
 * Opens the movie details screen for each Media the observed source emits. The Media is passed
 * under the "movie" extra and the screen starts from the StreamingHost context.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MediaOpenObserver2 implements Observer {
    public final PlayerHost host;

    public MediaOpenObserver2(PlayerHost host) {
        this.host = host;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each emission must be a Media; anything else throws ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(this.host.host.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.host.host.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
