/*
 * Opens the movie details screen for each Media emitted by a details lookup. The Intent is built
 * from the context of the FavoritesAdapter2 that owns the bound row, and the media goes into it
 * under the "movie" key. Subscription, errors and completion do nothing, so a failed lookup opens
 * nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MovieDetailsNavObserver implements Observer {
    public final FavoritesAdapter2.ItemViewHolder holder;

    public MovieDetailsNavObserver(final @NonNull FavoritesAdapter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        // Any other emitted type throws ClassCastException here.
        Media media = (Media)value;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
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
