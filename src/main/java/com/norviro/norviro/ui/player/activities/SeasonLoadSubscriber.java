/*
 * Completes a season-genre selection in the player when the second page of season items arrives.
 * It replaces the player's server adapter with a new PlayerMoviesAdapter2 and writes the genre id
 * into the title LiveData. It then observes a switchMap on that LiveData built with
 * MovieSourceFactory, using the player as lifecycle owner. A static weak reference keeps the last
 * source built, so the next delivery can detach the player's observers from it before attaching a
 * new one.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import com.norviro.norviro.ui.player.activities.SeasonSpinnerListener.SeasonSelectionHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2;

import app.ui.dialog.PlayerMoviesAdapter2;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.MovieSourceFactory;
import app.playback.sources.PlayerViewHolder;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SeasonLoadSubscriber implements Observer {
    public final SeasonSelectionHolder parent;

    /**
     * One slot for the whole class, shared by all instances. It is null until the first delivery,
     * and it reads as null again once the source is collected, which skips the removal.
     */
    private static WeakReference<LiveData> lastSeasonSource;

    public SeasonLoadSubscriber(SeasonSelectionHolder seasonSelectionHolder) {
        this.parent = seasonSelectionHolder;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    /**
     * A failed page request leaves the adapter, the title value and the observers unchanged.
     */
    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable th2) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        // Only a cast; any other delivered type throws ClassCastException.
        PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
        SeasonSelectionHolder seasonSelectionHolder = this.parent;
        SeasonSpinnerListener seasonSpinnerListener = seasonSelectionHolder.outer;
        EasyPlexMainPlayer easyPlexMainPlayer = seasonSpinnerListener.owner.player;
        // A new adapter is created on each delivery and takes the place of the previous one.
        seasonSpinnerListener.owner.player.serverAdapter = new PlayerMoviesAdapter2(easyPlexMainPlayer, easyPlexMainPlayer.selfRef, easyPlexMainPlayer.authManager, easyPlexMainPlayer.settingsManager, easyPlexMainPlayer.repositoryRef, easyPlexMainPlayer.repository);
        PlayerViewHolder playerViewHolder = seasonSelectionHolder.outer.owner;
        // Must run on the main thread for setValue, which the upstream observeOn guarantees. It is
        // set before observe so the new observer receives this id once active; id 5 is stored as
        // "5".
        playerViewHolder.player.titleLiveData.setValue(String.valueOf(seasonSelectionHolder.genreId));
        EasyPlexMainPlayer easyPlexMainPlayer2 = playerViewHolder.player;
        // MovieSourceFactory takes 0 here. The observer is removed when the player's lifecycle is
        // destroyed, or when a later genre selection replaces it.
        LiveData previousSource = lastSeasonSource != null ? lastSeasonSource.get() : null;
        if (previousSource != null) {
            previousSource.removeObservers(playerViewHolder.player);
        }
        LiveData seasonSource = Transformations.switchMap(easyPlexMainPlayer2.titleLiveData, (kotlin.jvm.functions.Function1) new MovieSourceFactory(easyPlexMainPlayer2, 0));
        lastSeasonSource = new WeakReference<>(seasonSource);
        // The player is the lifecycle owner, so this observer also goes away when the player is
        // destroyed.
        seasonSource.observe(playerViewHolder.player, new g0_2(this, 1));
    }
}
