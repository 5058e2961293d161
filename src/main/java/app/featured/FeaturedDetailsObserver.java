package app.featured;

import android.content.Context;
import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import app.playback.MediaAdapter2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of a tapped featured title and opens the details screen of its type (a
 * serie, an anime, else a movie) with the details in the "movie" extra. Errors show nothing.
 */
public final class FeaturedDetailsObserver implements Observer<Media> {
    public final MediaAdapter2.MediaViewHolder holder;

    public FeaturedDetailsObserver(MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Media media) {
        Context context = holder.adapter.context;
        Class<?> screen;
        if ("serie".equals(media.getType())) {
            screen = SerieDetailsActivity.class;
        } else if ("anime".equals(media.getType())) {
            screen = AnimeDetailsActivity.class;
        } else {
            screen = MovieDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
