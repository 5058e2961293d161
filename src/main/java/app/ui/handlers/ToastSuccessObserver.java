package app.ui.handlers;

import android.widget.Toast;

import androidx.annotation.NonNull;

import model.SerieFavoriteState;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a fixed "Success" toast for every value. A value that is not a SerieFavoriteState throws
 * ClassCastException. Errors and completion produce no feedback.
 */
public final class ToastSuccessObserver implements mq.j_2 {
    public final FavoritesAdapter2.ItemViewHolder holder;

    public ToastSuccessObserver(final @NonNull FavoritesAdapter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(@NotNull nq.b_2 d) {

    }

    @Override
    public void a(@NotNull Object value) {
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
