/*
 * Observer that opens the details screen for a Media item emitted by a stream. It passes the item
 * under the "movie" extra and starts the activity from the host's context. Subscription,
 * completion and errors are ignored, so a failed lookup opens nothing.
 */
package app.streaming;
import app.streaming.StreamingHost.PlayerHost;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaOpenObserver implements Observer {
  public final PlayerHost holder;
  public MediaOpenObserver(PlayerHost holder) {
    this.holder=holder;
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {}

  @Override
  public void onNext(@NotNull Object item) {
    // Each emitted item must be a Media or this cast throws.
    Media movie = (Media) item;
    Intent intent = new Intent(holder.host.context, AnimeDetailsActivity.class);
    intent.putExtra("movie", movie);
    holder.host.context.startActivity(intent);
  }

  @Override
  public void onComplete() {}

  @Override
  public void onError(@NotNull final Throwable e) {}
}
