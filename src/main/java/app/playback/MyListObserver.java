/*
 * Mirrors a series' favorite state on a media item. The adapter's inMyList flag, the title text
 * and the icon are switched together so they stay consistent. A status of 1 means the series is in
 * the list; any other status means it is not. Completion, errors and subscription are ignored.
 */
package app.playback;

import com.norviro.norviro.R;

import app.databinding.ItemMediaBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class MyListObserver implements Observer {
    public final MediaAdapter2.MediaViewHolder holder;

    public MyListObserver(MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // The raw Observer delivers Object, so every emitted item must be a SerieFavoriteState or
        // the cast throws.
        if (((SerieFavoriteState) o).getStatus() == 1) {
            holder.adapter.inMyList = true;
            ItemMediaBinding binding = holder.binding;
            binding.title.setText(holder.adapter.context.getText(R.string.added_mylist));
            binding.icon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.adapter.inMyList = false;
            ItemMediaBinding binding2 = holder.binding;
            binding2.icon.setImageResource(R.drawable.add_from_queue);
            binding2.title.setText(holder.adapter.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
