/*
 * Handles the second page of an episode-genre request for the player. Each delivery replaces the
 * player's episode adapter, writes the selected genre id into the player's title LiveData, and
 * observes a new switchMap built on that LiveData with the player as lifecycle owner. A static
 * weak reference remembers the source built last. The next delivery uses it to remove the player's
 * observers from that source before attaching a new one, so only the newest source keeps
 * delivering while the reference still holds it.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import com.norviro.norviro.ui.player.activities.EpisodeSpinnerListener.EpisodeSelectionHolder;

import app.ui.dialog.PlayerMoviesAdapter;

import app.playback.sources.EpisodeSourceFactory;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.EpisodeSpinnerHost;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;

public final class EpisodeLoadSubscriber implements Observer {
    public final EpisodeSelectionHolder parent;

    /**
     * Shared by every instance of this class, not kept per player. It is weak so this field alone
     * does not keep the last source reachable. It is null before the first delivery.
     */
    private static WeakReference<LiveData> episodeSourceRef;

    public EpisodeLoadSubscriber(EpisodeSelectionHolder episodeSelectionHolder) {
        this.parent = episodeSelectionHolder;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    /**
     * A failed page request has no effect here: the adapter, the title value and the observers
     * stay as they were.
     */
    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable th2) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        // Only a cast; any other delivered type throws ClassCastException.
        PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
        EpisodeSelectionHolder episodeSelectionHolder = this.parent;
        EpisodeSpinnerListener episodeSpinnerListener = episodeSelectionHolder.outer;
        EasyPlexMainPlayer easyPlexMainPlayer = episodeSpinnerListener.owner.player;
        // A fresh adapter is built on every delivery and replaces the one the player held before.
        episodeSpinnerListener.owner.player.episodeAdapter = new PlayerMoviesAdapter(easyPlexMainPlayer, easyPlexMainPlayer.selfRef, easyPlexMainPlayer.authManager, easyPlexMainPlayer.settingsManager, easyPlexMainPlayer.repositoryRef, easyPlexMainPlayer.repository, easyPlexMainPlayer.searchRef);
        EpisodeSpinnerHost episodeSpinnerHost = episodeSelectionHolder.outer.owner;
        // LiveData.setValue needs the main thread, which the upstream observeOn(mainThread)
        // provides. It is set before the switchMap is observed so the new observer gets this id
        // once it is active; genre id 28 is stored as "28".
        episodeSpinnerHost.player.titleLiveData.setValue(String.valueOf(episodeSelectionHolder.genreId));
        EasyPlexMainPlayer easyPlexMainPlayer2 = episodeSpinnerHost.player;
        // EpisodeSourceFactory takes 1 here. The observer is removed on the next delivery or when
        // the player's lifecycle is destroyed.
        LiveData previousSource = episodeSourceRef != null ? episodeSourceRef.get() : null;
        if (previousSource != null) {
            previousSource.removeObservers(episodeSpinnerHost.player);
        }
        LiveData episodeSource = Transformations.switchMap(easyPlexMainPlayer2.titleLiveData, new EpisodeSourceFactory(easyPlexMainPlayer2, 1));
        episodeSource.observe(episodeSpinnerHost.player, new com.norviro.norviro.ui.search.SearchDataObserver(this, 3));
        // Saved so the next delivery can detach the player from this source.
        episodeSourceRef = new WeakReference<>(episodeSource);
    }
}
