/*
 * Toggles a featured item in the user's favorites when its button is tapped, and updates the icon
 * and label right away. With online favorites enabled and an access token present, the
 * repository's add or remove call runs on the IO scheduler, and the result goes to nested
 * callbacks of MediaClickHandler; controller.favorite picks which call. Otherwise the local
 * library is used: the item becomes a Series on the controller, the library is checked for it, and
 * a removal or insertion runs as an IO-scheduled Completable held by the controller's
 * compositeDisposable.
 */
package app.playback;

import android.view.View;
import android.widget.Toast;

import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Series;
import com.norviro.norviro.data.model.featureds.Featured;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import timber.log.Timber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.media.viewmodel.MediaLibrary;
import app.media.viewmodel.MediaListViewModel;

public final class FeaturedWatchlistClickListener implements View.OnClickListener {
    public final MediaPlaybackController.MediaClickHandler owner;
    public final Featured featured;

    public FeaturedWatchlistClickListener(MediaPlaybackController.MediaClickHandler owner, Featured featured) {
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        MediaPlaybackController.MediaClickHandler outerHolder = this.owner;
        MediaPlaybackController controller = outerHolder.controller;
        // Both conditions are required, a setting value of exactly 1 and a non-null access token;
        // failing either one falls back to the local list.
        if (controller.settingsManager.getSettings().getFavoriteOnline() == 1 && controller.tokenManager.getToken().getAccessToken() != null) {
            // This method does not change controller.favorite itself, and the icon is swapped
            // before the network call finishes.
            if (controller.favorite) {
                String mediaIdStr = String.valueOf(this.featured.getFeaturedId());
                MediaListViewModel viewModel = controller.mediaListViewModel;
                com.adjust.sdk.network.a_2.d(viewModel.repository.removeFavorite(mediaIdStr).subscribeOn(Schedulers.io())).subscribe(new MediaPlaybackController.MediaClickHandler.RemoveFavoriteCallback(outerHolder));
                outerHolder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            Timber.e("Added To Watchlist", new Object[0]);
            String mediaIdStr2 = String.valueOf(this.featured.getFeaturedId());
            MediaListViewModel viewModel2 = controller.mediaListViewModel;
            com.adjust.sdk.network.a_2.d(viewModel2.repository.addFavorite(mediaIdStr2).subscribeOn(Schedulers.io())).subscribe(new MediaPlaybackController.MediaClickHandler.AddFavoriteCallback(outerHolder));
            outerHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        // controller.series is set before the branch so both local actions, which receive
        // outerHolder, run after it is in place. The featured id fills both of the first two
        // fields.
        controller.series = new Series(String.valueOf(this.featured.getFeaturedId()), String.valueOf(this.featured.getFeaturedId()), this.featured.getPosterPath(), this.featured.getTitle());
        MediaLibrary library = controller.mediaLibrary;
        // The id's string form must be a plain integer, or parseInt throws NumberFormatException.
        int mediaId = Integer.parseInt(String.valueOf(this.featured.getFeaturedId()));
        if (library.seriesDaoHelper.hasSerie(mediaId)) {
            Timber.e("Removed From Watchlist", new Object[0]);
            // Adding the subscription to compositeDisposable ties its lifetime to the controller.
            // The icon, label and toast update without waiting for the removal to complete.
            controller.compositeDisposable.add(new CompletableFromAction(new com.criteo.publisher.y0_2(outerHolder, 3)).subscribeOn(Schedulers.io()).subscribe());
            outerHolder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            outerHolder.binding.favoriteLabel.setText(controller.context.getText(R.string.add_to_my_list_player));
            Toast.makeText(controller.context, controller.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
            return;
        }
        Timber.e("Added To Watchlist", new Object[0]);
        // The insertion mirrors the removal above: it runs on IO and is tracked by the same
        // CompositeDisposable, while the UI shows the added state at once.
        controller.compositeDisposable.add(new CompletableFromAction(new com.applovin.impl.adview.z_2(outerHolder, 5)).subscribeOn(Schedulers.io()).subscribe());
        outerHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        outerHolder.binding.favoriteLabel.setText(controller.context.getText(R.string.added_mylist));
        Toast.makeText(controller.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }
}
