/*
 * RxJava observer that, for each emitted item, starts SerieDetailsActivity from the outer context
 * of the EpisodesAdapter holder. The item goes under the "movie" extra; subscription, error and
 * completion do nothing.
 */
package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the serie details screen for the emitted media.
 */
public final class SerieDetailsObserver implements Observer {

    public final EpisodesAdapter.EpisodeViewHolder holder;

    public SerieDetailsObserver(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @java.lang.Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @java.lang.Override
    public final void onNext(@NotNull java.lang.Object movie) {
        java.lang.Object result = movie;
        // The cast to Media throws ClassCastException if the untyped observer receives any other
        // type.
        holder.outer.context.startActivity(new Intent(holder.outer.context, SerieDetailsActivity.class)
                .putExtra("movie", (Media)result));
    }

    @java.lang.Override
    public final void onError(@NotNull java.lang.Throwable e) {
    }

    @java.lang.Override
    public final void onComplete() {
    }
}
