/*
 * Loads season items for a genre picked in the player's season spinner. onItemSelected reads the
 * chosen Genre, records the position and shows the name in the season label, then requests page 1.
 * SeasonSelectionHolder receives page 1, requests page 2, and passes itself on to
 * SeasonLoadSubscriber, which updates the player. Both requests use the API token read from the
 * player's settings. They are subscribed on the io scheduler and delivered on the Android main
 * thread.
 */
package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.norviro.norviro.data.model.genres.Genre;

import app.media.viewmodel.MediaLibrary;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.PlayerViewHolder;

import app.model.paging.PagedMediaResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PlayerViewHolder owner;

    public SeasonSpinnerListener(PlayerViewHolder playerViewHolder) {
        this.owner = playerViewHolder;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter must hold Genre items; any other type throws ClassCastException before
        // anything else here runs.
        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int genreId = genre.getId();
        String name = genre.getName();
        final PlayerViewHolder playerViewHolder = this.owner;
        EasyPlexMainPlayer easyPlexMainPlayer = playerViewHolder.player;
        // Set only after the item is read, so a failed cast leaves the previous position in place.
        easyPlexMainPlayer.retryCount = position;
        // Uses the season label, not the genre label used by the other spinners.
        easyPlexMainPlayer.binding.seasonGenreText.setText(name);
        EasyPlexMainPlayer easyPlexMainPlayer2 = playerViewHolder.player;
        MediaLibrary mediaLibrary = easyPlexMainPlayer2.repository;
        String str = easyPlexMainPlayer2.settingsManager.getSettings().apiToken;
        Integer valueOf = Integer.valueOf(genreId);
        // The subscription is not kept, so earlier selections' chains keep running alongside this
        // one.
        mediaLibrary.trendingRepository.getSeasonGenreItems(valueOf, str, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeasonSelectionHolder(this, genreId));
    }

    // Observes the first page of the selected genre and then requests the second page.
    public static final class SeasonSelectionHolder implements Observer {
        public final SeasonSpinnerListener outer;
        /**
         * Captured at selection time, so both pages and the title value refer to the same genre.
         */
        public final int genreId;

        SeasonSelectionHolder(SeasonSpinnerListener outer, int genreId) {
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
         * If page 1 fails, page 2 is never requested.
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
            // Page 2 is requested only after page 1 arrives, so the two pages load in sequence.
            mediaLibrary.trendingRepository.getSeasonGenreItems(valueOf, str, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeasonLoadSubscriber(this));
        }
    }
}
