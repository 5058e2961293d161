package com.norviro.norviro.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.p1_2;

import com.norviro.norviro.ui.player.activities.SeasonSpinnerListener.SeasonSelectionHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2;

import app.ui.dialog.PlayerMoviesAdapter2;

import mq.j_2;

import org.jetbrains.annotations.NotNull;

import app.playback.sources.MovieSourceFactory;
import app.playback.sources.PlayerViewHolder;

import app.model.paging.PagedMediaResponse;

/**
 * Receives the second page of season genre items. It rebuilds serverAdapter and points the title
 * LiveData at the selected genre.
 */
public final class SeasonLoadSubscriber implements j_2 {
    public final SeasonSelectionHolder parent;

    public SeasonLoadSubscriber(SeasonSelectionHolder seasonSelectionHolder) {
        this.parent = seasonSelectionHolder;
    }

    @Override // mq.j_2
    public final void b(@NotNull nq.b_2 disposable) {
    }

    @Override // mq.j_2
    public final void onComplete() {
    }

    @Override // mq.j_2
    public final void onError(@NotNull Throwable th2) {
    }

    @Override // mq.j_2
    @SuppressLint({"SetTextI18n"})
    public final void a(@NotNull Object obj) {
        PagedMediaResponse pagedMediaResponse = (PagedMediaResponse) obj;
        SeasonSelectionHolder seasonSelectionHolder = this.parent;
        SeasonSpinnerListener seasonSpinnerListener = seasonSelectionHolder.outer;
        EasyPlexMainPlayer easyPlexMainPlayer = seasonSpinnerListener.owner.player;
        // Each delivery replaces serverAdapter with a new PlayerMoviesAdapter2, so nothing held by
        // the previous adapter is kept.
        seasonSpinnerListener.owner.player.serverAdapter = new PlayerMoviesAdapter2(easyPlexMainPlayer, easyPlexMainPlayer.selfRef, easyPlexMainPlayer.authManager, easyPlexMainPlayer.settingsManager, easyPlexMainPlayer.playbackHelper, easyPlexMainPlayer.repository);
        PlayerViewHolder playerViewHolder = seasonSelectionHolder.outer.owner;
        // The genre id is stored as text, so id 5 becomes "5". This has to run on the main thread.
        playerViewHolder.player.titleLiveData.setValue(String.valueOf(seasonSelectionHolder.genreId));
        EasyPlexMainPlayer easyPlexMainPlayer2 = playerViewHolder.player;
        // MovieSourceFactory takes 0 here. The observer is removed when the player's lifecycle is
        // destroyed.
        p1_2.a(easyPlexMainPlayer2.titleLiveData, new MovieSourceFactory(easyPlexMainPlayer2, 0)).observe(playerViewHolder.player, new g0_2(this, 1));
    }
}
