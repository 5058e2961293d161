package app.ui.handlers;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * On each value, opens AnimeDetailsActivity with the Media under the key "movie", the same key
 * used for movies. The error callback is empty, so a failed lookup opens nothing.
 */
public final class AnimeDetailsNavObserver implements mq.j_2 {
    public final FavoritesAdapter.FavoriteViewHolder holder;

    public AnimeDetailsNavObserver(final @NonNull FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(@NotNull nq.b_2 d) {

    }

    @Override
    public void a(@NotNull Object value) {
        Media media = (Media)value;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
