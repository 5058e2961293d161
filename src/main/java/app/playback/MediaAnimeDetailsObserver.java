/*
 * RxJava observer that, for each emitted item, starts AnimeDetailsActivity from the outer context
 * of the EpisodesAdapter holder. The item goes under the "movie" extra, and the subscription,
 * error and completion callbacks do nothing.
 */
package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the anime details screen for the emitted media.
 */
public final class MediaAnimeDetailsObserver implements Observer {

    public final EpisodesAdapter.EpisodeViewHolder holder;

    public MediaAnimeDetailsObserver(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @java.lang.Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @java.lang.Override
    public final void onNext(@NotNull java.lang.Object anime_data_anime) {
        java.lang.Object result = anime_data_anime;
        // The raw Observer passes an Object, so the cast to Media throws ClassCastException if any
        // other type is emitted.
        holder.outer.context.startActivity(new Intent(holder.outer.context, AnimeDetailsActivity.class)
                .putExtra("movie", (Media)result));
    }

    @java.lang.Override
    public final void onError(@NotNull java.lang.Throwable e) {
    }

    @java.lang.Override
    public final void onComplete() {
    }
}
