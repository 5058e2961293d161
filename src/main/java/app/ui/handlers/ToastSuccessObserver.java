/*
 * Shows a short "Success" toast each time a favorite-state value is emitted. The toast uses the
 * context of the FavoritesAdapter2 that owns the row. The value is cast to SerieFavoriteState but
 * never read. Subscription, errors and completion do nothing, so a failure shows no message.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.model.favorites.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ToastSuccessObserver implements Observer {
    public final FavoritesAdapter2.ItemViewHolder holder;

    public ToastSuccessObserver(final @NonNull FavoritesAdapter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        // Any other emitted type throws ClassCastException before the toast appears.
        SerieFavoriteState serieFavoriteState = (SerieFavoriteState)value;
        Toast.makeText(holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
