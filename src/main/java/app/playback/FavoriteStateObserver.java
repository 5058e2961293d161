/*
 * RxJava observer that mirrors a SerieFavoriteState onto the favorite control. Status 1 marks the
 * outer object as favorite and shows the in-list icon and the added label; any other status clears
 * the flag and shows the add icon and its label. Subscription, error and completion are ignored,
 * so the control keeps its last state if loading fails.
 */
package app.playback;

import com.norviro.norviro.R;

import io.reactivex.rxjava3.disposables.Disposable;
import com.norviro.norviro.data.model.favorites.SerieFavoriteState;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Reflects the favorite state by updating the icon and label of the item.
 */
public final class FavoriteStateObserver implements Observer {

    public final MediaPlaybackController.MediaClickHandler holder;

    public FavoriteStateObserver(MediaPlaybackController.MediaClickHandler holder) {
        this.holder = holder;
    }

    @java.lang.Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @java.lang.Override
    public final void onNext(@NotNull java.lang.Object state) {
        java.lang.Object state_0 = state;
        // The status is compared with exactly 1, so values such as 0 or 2 both take the
        // not-favorite branch.
        if (((SerieFavoriteState) state_0).getStatus() == 1) {
            // The flag and the icon and label are set together in each branch, so they always
            // match.
            holder.outer.isFavorite = true;
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            holder.binding.favoriteText.setText(holder.outer.context.getText(R.string.added_mylist));
        } else {
            holder.outer.isFavorite = false;
            holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            holder.binding.favoriteText.setText(holder.outer.context.getText(R.string.add_to_my_list_player));
        }
    }

    @java.lang.Override
    public final void onError(@NotNull java.lang.Throwable e) {
    }

    @java.lang.Override
    public final void onComplete() {
    }
}
