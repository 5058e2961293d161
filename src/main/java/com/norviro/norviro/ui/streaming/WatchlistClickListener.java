/*
 * Both paths switch the watch button icon between add_from_queue and ic_in_favorite at once. On
 * the online path the activity's inWatchlist flag sets the direction. The request by media id runs
 * on io, its result goes to an activity observer on the main thread, and the flag and icon change
 * before that result arrives. On the local path the database sets the direction instead: the add
 * or remove action on the activity's Stream runs on io and a toast confirms it, while inWatchlist
 * is left unchanged.
 */
package com.norviro.norviro.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.applovin.impl.AddStreamAction;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RemoveStreamAction;
import com.norviro.norviro.R;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.local.entity.Stream;
import com.norviro.norviro.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

/**
 * Toggles the watchlist. Online favourites (favorite_online 1) with a signed-in user's token use
 * the user's list on the server. Otherwise the local library is used.
 */
public final class WatchlistClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(final View v) {
        final StreamingetailsActivity fa = activity;
        // The online path needs both a setting of 1 and a non-null access token. Missing either
        // one routes the click to the local library.
        if (fa.settingsManager.getSettings().getFavoriteOnline() == 1
                && fa.tokenManager.getToken().getAccessToken() != null) {
            if (fa.inWatchlist) {
                final Media media = this.media;
                fa.streamingDetailViewModel.repository.removeFromFavorites(media.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteRemovedObserver(fa));
                // The flag and icon change as soon as the request is sent, not when the observer
                // receives the reply.
                fa.inWatchlist = false;
                fa.binding.watchBtn.setImageResource(R.drawable.add_from_queue);
            } else {
                final Media media = this.media;
                fa.streamingDetailViewModel.repository.addToFavorites(media.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteAddedObserver(fa, media));
                fa.inWatchlist = true;
                fa.binding.watchBtn.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            final Stream s = fa.stream;
            final Media media = this.media;
            // The media id string is parsed as an int for the lookup, so a non-numeric id throws
            // NumberFormatException. The lookup itself runs on the click thread, not on io.
            if (fa.mediaLibrary.mediaDao.hasFavorite(Integer.parseInt(media.getId()))) {
                Timber.Tree tree = Timber.Forest;
                tree.e("Removed From Watchlist", new Object[0]);
                StreamingDetailViewModel viewModel = fa.streamingDetailViewModel;
                viewModel.getClass();
                tree.e("Serie Removed From Watchlist");
                // The removal acts on the activity's Stream object, not on this listener's Media.
                RemoveStreamAction action = new RemoveStreamAction(viewModel, s);
                Disposable handle = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
                // The handle is kept in the view model's disposables and its completion is not
                // observed, so the icon and toast follow without waiting for it.
                viewModel.disposables.add(handle);
                fa.binding.watchBtn.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(fa, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                Timber.Tree tree = Timber.Forest;
                tree.e("Added To Watchlist", new Object[0]);
                StreamingDetailViewModel viewModel = fa.streamingDetailViewModel;
                viewModel.getClass();
                tree.e("Serie Added To Watchlist");
                // Adding mirrors removal: AddStreamAction on the same Stream, run through a
                // CompletableFromAction on io.
                AddStreamAction action = new AddStreamAction(viewModel, s);
                Disposable handle = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();
                viewModel.disposables.add(handle);
                fa.binding.watchBtn.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(fa, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
