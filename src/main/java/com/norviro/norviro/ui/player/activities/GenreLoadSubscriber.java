/*
 * Finishes a genre selection in the player once the second page of genre items arrives. It
 * installs a new PlaybackController as the player's quality adapter and writes the genre id into
 * the title LiveData. It then observes a switchMap on that LiveData built with
 * FallbackSourceFactory. A static weak reference to the last source built lets the next delivery
 * remove the player's observers from it before the new source is attached.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import com.norviro.norviro.ui.player.activities.GenreSpinnerListener.GenreSelectionHolder;

import app.ui.dialog.PlaybackController;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.FallbackSourceFactory;
import app.playback.sources.GenreSpinnerHost;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenreLoadSubscriber implements Observer {
    public final GenreSelectionHolder parent;

    /**
     * Class-wide, so every instance shares it. It is null before the first delivery, and also
     * after the referenced LiveData is collected; in both cases no observers are removed.
     */
    private static WeakReference<LiveData> genreSourceRef;

    public GenreLoadSubscriber(GenreSelectionHolder genreSelectionHolder) {
        this.parent = genreSelectionHolder;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    /**
     * Errors are absorbed without any change to the player's state.
     */
    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(@NotNull Throwable th2) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    @SuppressLint({"SetTextI18n"})
    public final void onNext(@NotNull Object obj) {
        // Only a cast; any other type throws ClassCastException.
        PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
        GenreSelectionHolder genreSelectionHolder = this.parent;
        GenreSpinnerListener genreSpinnerListener = genreSelectionHolder.outer;
        EasyPlexMainPlayer easyPlexMainPlayer = genreSpinnerListener.owner.player;
        // Replaced on every delivery. The controller gets the player together with its self
        // reference, auth, settings and repository objects.
        genreSpinnerListener.owner.player.qualityAdapter = new PlaybackController(easyPlexMainPlayer, easyPlexMainPlayer.selfRef, easyPlexMainPlayer.authManager, easyPlexMainPlayer.settingsManager, easyPlexMainPlayer.repositoryRef, easyPlexMainPlayer.repository);
        GenreSpinnerHost genreSpinnerHost = genreSelectionHolder.outer.owner;
        // Runs on the main thread, as setValue requires, because of the upstream observeOn. It is
        // set first so the switchMap sees this id once its observer is active; for example, id 12
        // is stored as "12".
        genreSpinnerHost.player.titleLiveData.setValue(String.valueOf(genreSelectionHolder.genreId));
        EasyPlexMainPlayer easyPlexMainPlayer2 = genreSpinnerHost.player;
        // The observer is tied to the player's lifecycle, so it is removed when the player is
        // destroyed, or when a later genre selection replaces it.
        LiveData previousSource = genreSourceRef != null ? genreSourceRef.get() : null;
        if (previousSource != null) {
            previousSource.removeObservers(genreSpinnerHost.player);
        }
        LiveData genreSource = Transformations.switchMap(easyPlexMainPlayer2.titleLiveData, (kotlin.jvm.functions.Function1) new FallbackSourceFactory(easyPlexMainPlayer2, 0));
        // The reference is stored before observe. Within this single main-thread call, that order
        // has no effect on the next removal.
        genreSourceRef = new WeakReference<>(genreSource);
        genreSource.observe(genreSpinnerHost.player, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 2));
    }
}
