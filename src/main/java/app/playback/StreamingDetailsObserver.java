/*
 * Opens the streaming details activity for the Media emitted by the observed request and passes it
 * as the "movie" extra. Errors, completion and subscription are ignored, so a failed load shows
 * nothing.
 */
package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class StreamingDetailsObserver implements Observer {
    public final MediaAdapter2.MediaViewHolder owner;

    public StreamingDetailsObserver(MediaAdapter2.MediaViewHolder mediaViewHolder) {
        this.owner = mediaViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The emitted object must be a Media, or the cast throws ClassCastException.
        Media media = (Media) obj;
        MediaAdapter2.MediaViewHolder mediaViewHolder = this.owner;
        Intent intent = new Intent(mediaViewHolder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        mediaViewHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
