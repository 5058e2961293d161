package app.playback;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import mq.j_2;
import nq.b_2;

/**
 * Opens the anime details screen for the Media value delivered by the subscription.
 */
public final class AnimeDetailsObserver2 implements j_2 {
    public final MediaAdapter2.MediaViewHolder holder;

    public AnimeDetailsObserver2(MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {
        // The delivered value must be a Media, since the cast is unchecked.
        Media media = (Media) obj;
        MediaAdapter2.MediaViewHolder holder = this.holder;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void b(@NotNull b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped, so a failed lookup leaves the user where they were.
     */
    @Override
    public final void onError(Throwable th) {
    }
}
