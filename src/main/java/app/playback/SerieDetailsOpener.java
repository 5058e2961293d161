package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen with the emitted Media, under the same "movie" extra key as
 * movies.
 */
public final class SerieDetailsOpener implements mq.j_2 {
    public final MediaClickHandler owner;

    public SerieDetailsOpener(MediaClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public void a(@NotNull Object m) {
        Media media = (Media) m;
        MediaClickHandler clickHandler = owner;
        Intent is = new Intent(clickHandler.controller.context, SerieDetailsActivity.class);
        is.putExtra("movie", media);
        clickHandler.controller.context.startActivity(is);
    }

    /**
     * Failures are swallowed, so no details screen or message appears.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
