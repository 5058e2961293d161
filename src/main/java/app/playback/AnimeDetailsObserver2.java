/*
 * Receives a Media item from an RxJava stream and opens the anime details screen for it. The item
 * goes in the "movie" extra, and the adapter's context starts the activity. Subscription,
 * completion and errors are ignored, so a failed stream opens nothing.
 */
package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AnimeDetailsObserver2 implements Observer {
    public final MediaAdapter2.MediaViewHolder holder;

    public AnimeDetailsObserver2(MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(Object obj) {
        // The cast assumes every emitted item is a Media; anything else throws ClassCastException.
        Media media = (Media) obj;
        MediaAdapter2.MediaViewHolder holder = this.holder;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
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
    public final void onError(Throwable th) {
    }
}
