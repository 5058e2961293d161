/*
 * Receives a Media item from an RxJava stream and opens the series details screen for it. The item
 * goes in the "movie" extra, and the adapter's context starts the activity. Subscription,
 * completion and errors are ignored, so a failed lookup opens nothing.
 */
package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SerieDetailsObserver2 implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public SerieDetailsObserver2(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Every emitted item must be a Media, or the cast throws ClassCastException.
        Media media = (Media) obj;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
