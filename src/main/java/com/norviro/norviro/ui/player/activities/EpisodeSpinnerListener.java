/*
 * Starts a two-step paged fetch of episode items when a genre is picked in the player's spinner.
 * onItemSelected shows the genre's name and requests page 1. The nested holder waits for page 1,
 * then requests page 2 and hands it to EpisodeLoadSubscriber, which rebuilds the player's episode
 * list. Both requests are subscribed on the io scheduler and delivered on the Android main thread.
 * Each request carries the genre id and an API token read from the player's settings when the
 * request is made.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.norviro.norviro.data.model.genres.Genre;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.EpisodeSpinnerHost;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class EpisodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EpisodeSpinnerHost owner;

    public EpisodeSpinnerListener(EpisodeSpinnerHost episodeSpinnerHost) {
        this.owner = episodeSpinnerHost;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        final EpisodeSpinnerHost episodeSpinnerHost = this.owner;
        // Stores the raw position before any network call, so it reflects the latest choice even
        // if loading fails.
        episodeSpinnerHost.player.retryCount = position;
        // The spinner's adapter must hold Genre items; any other type throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int genreId = genre.getId();
        String name = genre.getName();
        EasyPlexMainPlayer easyPlexMainPlayer = episodeSpinnerHost.player;
        // The label changes at once, before any result arrives.
        easyPlexMainPlayer.binding.genreText.setText(name);
        MediaLibrary mediaLibrary = easyPlexMainPlayer.repository;
        String str = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
        Integer valueOf = Integer.valueOf(genreId);
        // The Disposable is not kept, so each selection starts its own chain. Chains from earlier
        // selections still run to their end and drive the same player.
        mediaLibrary.trendingRepository.getEpisodeGenreItems(valueOf, str, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeSelectionHolder(this, genreId));
    }

    // Observes the first page of the selected genre and then requests the second page.
    public static final class EpisodeSelectionHolder implements Observer {
        public final EpisodeSpinnerListener outer;
        /**
         * Captured at selection time, so page 2 and the title value use the same genre as page 1.
         */
        public final int genreId;

        EpisodeSelectionHolder(EpisodeSpinnerListener outer, int genreId) {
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
         * If page 1 fails, page 2 is never requested and the episode list is not rebuilt.
         */
        @Override // io.reactivex.rxjava3.core.Observer
        public final void onError(@NotNull Throwable th2) {
        }

        @Override // io.reactivex.rxjava3.core.Observer
        @SuppressLint({"SetTextI18n"})
        public final void onNext(@NotNull Object obj) {
            // Only a cast; a value of another type throws ClassCastException.
            PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
            EasyPlexMainPlayer easyPlexMainPlayer = this.outer.owner.player;
            MediaLibrary mediaLibrary = easyPlexMainPlayer.repository;
            String str = easyPlexMainPlayer.settingsManager.getSettings().apiToken;
            Integer valueOf = Integer.valueOf(this.genreId);
            // Page 2 is requested only after page 1 arrives, so the two pages load one after the
            // other and never in parallel.
            mediaLibrary.trendingRepository.getEpisodeGenreItems(valueOf, str, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeLoadSubscriber(this));
        }
    }
}
