/*
 * RxJava observer that, for each emitted item, casts it to Media and starts SerieDetailsActivity
 * with that item under the extra key "movie". Subscription, errors and completion are ignored.
 */
package app.streaming;

import android.content.Intent;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaObserver implements Observer {

    public final StreamingHost.PlayerHost owner;

    public MediaObserver(StreamingHost.PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any item that is not a Media throws ClassCastException here.
        Media movie = (Media) o;
        Intent intent = new Intent(owner.host.context,
                SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        // Each emission opens another details screen.
        owner.host.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
