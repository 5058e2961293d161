/*
 * Reacts to a genre chosen in the player's spinner by showing its name and loading that genre's
 * items in two pages. The listener requests page 1. GenreSelectionHolder waits for it, requests
 * page 2, and passes itself to GenreLoadSubscriber, which reads the genre id and the owning host
 * back through it. Both requests go through the player's repository with the API token from its
 * settings. They are subscribed on the io scheduler and observed on the Android main thread.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.norviro.norviro.data.model.genres.Genre;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.GenreSpinnerHost;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenreSpinnerHost owner;

    public GenreSpinnerListener(GenreSpinnerHost genreSpinnerHost) {
        this.owner = genreSpinnerHost;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        final GenreSpinnerHost genreSpinnerHost = this.owner;
        // The position is stored as given, before the item is read and before any request, so a
        // failed load still leaves the latest choice recorded.
        genreSpinnerHost.player.retryCount = position;
        // The spinner's adapter must supply Genre items, or a ClassCastException is thrown.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int genreId = genre.getId();
        String name = genre.getName();
        EasyPlexMainPlayer easyPlexMainPlayer = genreSpinnerHost.player;
        // The label updates immediately, so it shows the choice even if loading later fails.
        easyPlexMainPlayer.binding.genreText.setText(name);
        MediaLibrary mediaLibrary = easyPlexMainPlayer.repository;
        String str = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
        Integer valueOf = Integer.valueOf(genreId);
        // The Disposable is discarded, so each selection starts an independent chain and earlier
        // chains are not stopped.
        mediaLibrary.trendingRepository.getGenreItems(valueOf, str, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreSelectionHolder(this, genreId));
    }

    // Observes the first page of the selected genre and then requests the second page.
    public static final class GenreSelectionHolder implements Observer {
        public final GenreSpinnerListener outer;
        /**
         * Fixed for the life of this holder and of the subscriber it creates, so both pages and
         * the title value use one genre.
         */
        public final int genreId;

        GenreSelectionHolder(GenreSpinnerListener outer, int genreId) {
            this.outer = outer;
            this.genreId = genreId;
        }

        @Override // io.reactivex.rxjava3.core.Observer
        public final void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override // io.reactivex.rxjava3.core.Observer
        public final void onComplete() {
        }

        /**
         * A failed first page ends the chain: no second request is made and no subscriber is
         * created.
         */
        @Override // io.reactivex.rxjava3.core.Observer
        public final void onError(@NotNull Throwable th2) {
        }

        @Override // io.reactivex.rxjava3.core.Observer
        @SuppressLint({"SetTextI18n"})
        public final void onNext(@NotNull Object obj) {
            // Only a cast; a different type throws ClassCastException.
            PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
            EasyPlexMainPlayer easyPlexMainPlayer = this.outer.owner.player;
            MediaLibrary mediaLibrary = easyPlexMainPlayer.repository;
            String str = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
            Integer valueOf = Integer.valueOf(this.genreId);
            // Passing this holder lets GenreLoadSubscriber reach the listener, its host and the
            // genre id without extra fields of its own.
            mediaLibrary.trendingRepository.getGenreItems(valueOf, str, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreLoadSubscriber(this));
        }
    }
}
