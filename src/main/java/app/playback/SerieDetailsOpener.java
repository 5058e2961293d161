/*
 * RxJava observer that opens the series details screen for each emitted Media item, passing it
 * under the "movie" extra key, the same key the movie opener uses. Errors do nothing here, so a
 * failed lookup opens no screen and shows no message.
 */
package app.playback;
import app.playback.MediaPlaybackController.MediaClickHandler;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SerieDetailsOpener implements Observer {
    public final MediaClickHandler owner;

    public SerieDetailsOpener(MediaClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object m) {
        // Any emission that is not Media throws ClassCastException.
        Media media = (Media) m;
        MediaClickHandler clickHandler = owner;
        Intent is = new Intent(clickHandler.controller.context, SerieDetailsActivity.class);
        is.putExtra("movie", media);
        clickHandler.controller.context.startActivity(is);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
