/*
 * Reacts to LiveData emissions by routing each new value to one target, with the kind given at
 * construction choosing how both target and value are cast. Most branches hand the value straight
 * to an adapter or to a static method on the target's class. The episode branch sets up a player's
 * episode row, and the trailer branch picks a playback source from settings and then fills the
 * preview screen. If the emitted value's type does not match the branch, the cast throws
 * ClassCastException.
 */
package com.norviro.norviro.ui.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.paging.PagedList;

import com.norviro.norviro.data.model.credits.CastMember;

import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;
import com.norviro.norviro.ui.player.activities.EpisodeLoadSubscriber;
import com.norviro.norviro.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

import com.norviro.norviro.ui.player.activities.EpisodeSpinnerListener.EpisodeSelectionHolder;

import app.playback.GenreAdapter;

import playerbase.BasePlayerActivity;

import app.ui2.AppUtils;
import app.ui2.DialogHelper;
import app.ui2.GridSpacingDecoration;

public final class SearchDataObserver implements Observer {
    /**
     * Fixed for the life of the instance. Values 0 to 4 select explicit cases, and every other
     * value goes to the cast-members branch.
     */
    public final int kind;
    public final Object target;

    public SearchDataObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((GenreAdapter) this.target).submitList((PagedList) obj);
                return;
            case 1:
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) this.target, (CaptchaEvent) obj);
                return;
            case 2:
                PayPalCurrencyConversionView.c((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 3:
                PagedList pagedList = (PagedList) obj;
                EpisodeLoadSubscriber episodeLoadSubscriber = (EpisodeLoadSubscriber) this.target;
                EpisodeSelectionHolder commentsObserver = episodeLoadSubscriber.parent;
                // A null page skips the layout and list setup, but the adapter is still attached
                // below, so the row then shows whatever the episode adapter already holds.
                if (pagedList != null) {
                    BasePlayerActivity playerBase = commentsObserver.outer.owner.parent;
                    // Orientation 0 is horizontal, which gives a single scrolling row of episodes.
                    // The decoration adds zero dp of spacing for one span.
                    playerBase.binding.recyclerView.setLayoutManager(new LinearLayoutManager(playerBase, 0, false));
                    episodeLoadSubscriber.parent.outer.owner.parent.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(episodeLoadSubscriber.parent.outer.owner.parent, 0)));
                    episodeLoadSubscriber.parent.outer.owner.parent.episodeAdapter.submitList(pagedList);
                }
                EasyPlexMainPlayer easyPlexMainPlayer = episodeLoadSubscriber.parent.outer.owner.parent;
                easyPlexMainPlayer.binding.recyclerView.setAdapter(easyPlexMainPlayer.episodeAdapter);
                return;
            case 4:
                String str;
                Media media = (Media) obj;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                // With the setting All, the fallback player gets both the trailer id and the URL.
                // With Youtube and a non-empty id, it plays by id. Otherwise it plays the URL if
                // one is present, or shows the unavailable dialog. For example, Youtube with an
                // empty id but a set URL plays the URL with the flag false.
                if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playTrailerWithFallback(media.getTrailerId(), media.getName(), media.getPosterPath(), media.getTrailerUrl());
                } else {
                    if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                        trailerPreviewActivity.playTrailer(media.getTrailerId(), media.getTitle(), media.getPosterPath(), true);
                    } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                        DialogHelper.showUnavailable(trailerPreviewActivity);
                    } else {
                        trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
                    }
                }
                // The fields below are filled on every emission, even when no trailer could be
                // played.
                trailerPreviewActivity.loadThumbnail(media.getBackdropPath());
                str = media.getTitle();
                trailerPreviewActivity.binding.titleText.setText(str);
                trailerPreviewActivity.showGenres(media.getGenres());
                str = media.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(str);
                AppUtils.setupInfoView(trailerPreviewActivity, trailerPreviewActivity.binding.infoView, null);
                AppUtils.setupHeaderView(trailerPreviewActivity, trailerPreviewActivity.binding.headerView);
                trailerPreviewActivity.showMediaType(media);
                return;
            default:
                CastMember castMember = (CastMember) obj;
                ((AnimeDetailsActivity) this.target).recyclerAdapter.setItems(castMember.getMembers());
                return;
        }
    }
}
