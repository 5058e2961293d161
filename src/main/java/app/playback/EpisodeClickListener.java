/*
 * Decides how a latest episode is played when it is clicked. A missing link shows a no-stream
 * dialog. Otherwise anime and other episodes pass through the same gate; the branches differ only
 * in whether playAnimeEpisode or playSerieEpisode (with position) is called, and in the action
 * passed to showAdThenPlay. The gate combines three values: the episode's premium flag, the
 * watch-ads flag in the adapter settings, and the value g0_2.c returns for the adapter's
 * authManager.
 */
package app.playback;

import android.view.View;

import com.norviro.norviro.data.model.episode.LatestEpisodes;

import app.managers.ActionListener;
import app.ui2.DialogHelper;

/** Plays a latest episode, or asks for a subscription or an ad first. */
public final class EpisodeClickListener implements View.OnClickListener {

    public final EpisodesAdapter.EpisodeViewHolder holder;

    public final LatestEpisodes episode;

    /**
     * Adapter position, passed on to the serie player and to the ad flow.
     */
    public final int position;


    public EpisodeClickListener(EpisodesAdapter.EpisodeViewHolder holder,
                                LatestEpisodes episode,
                                int position) {

        this.holder = holder;
        this.episode = episode;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter adapter = holder.this$0;
        // An empty link skips the whole gate and only shows the dialog. A null link would throw
        // here.
        if (episode.getLink().isEmpty()) {
            DialogHelper.showNoStreamDialog(adapter.context);
        } else {
            boolean isAnime = episode.getType().equals("anime");
            if (isAnime) {
                // A premium episode with g0_2.c equal to 1 calls onPremiumPlay before playback,
                // and no ad or settings check applies.
                if (episode.getPremium().intValue() == 1 && androidx.fragment.app.g0_2.c(adapter.authManager) == 1) {
                    adapter.controller.onPremiumPlay();
                    holder.playAnimeEpisode(episode);
                } else {
                    int adsBeforePlay = adapter.settingsManager.getSettings().getWatchAdsToUnlock();
                    ActionListener authManager = adapter.authManager;
                    // The ad path needs the ads setting at 1, a non-premium episode and g0_2.c
                    // equal to 0. For example, setting 1, premium 0 and g0_2.c 0 shows the ad with
                    // action anime.
                    if (adsBeforePlay == 1 && episode.getPremium().intValue() != 1
                            && androidx.fragment.app.g0_2.c(authManager) == 0) {
                        holder.showAdThenPlay(position, episode, "anime");
                    } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                            && episode.getPremium().intValue() == 0) {
                        // With the ads setting at 0, a non-premium episode plays directly.
                        holder.playAnimeEpisode(episode);
                    } else if (androidx.fragment.app.g0_2.c(authManager) == 1 && episode.getPremium().intValue() == 0) {
                        // With g0_2.c at 1, a non-premium episode also plays directly, even when
                        // the ads setting is 1.
                        holder.playAnimeEpisode(episode);
                    } else {
                        // Reached, for example, by a premium episode when g0_2.c is 0, because
                        // every earlier test needs either premium 0 or g0_2.c 1.
                        DialogHelper.showPremiumDialog(adapter.context);
                    }
                }
            } else if (episode.getPremium().intValue() == 1 && androidx.fragment.app.g0_2.c(adapter.authManager) == 1) {
                adapter.controller.onPremiumPlay();
                holder.playSerieEpisode(episode, position);
            } else {
                int adsBeforePlay = adapter.settingsManager.getSettings().getWatchAdsToUnlock();
                ActionListener authManager = adapter.authManager;
                if (adsBeforePlay == 1 && episode.getPremium().intValue() != 1
                        && androidx.fragment.app.g0_2.c(authManager) == 0) {
                    // Same ad condition as the anime branch, but with action serie.
                    holder.showAdThenPlay(position, episode, "serie");
                } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && episode.getPremium().intValue() == 0) {
                    holder.playSerieEpisode(episode, position);
                } else if (androidx.fragment.app.g0_2.c(authManager) == 1 && episode.getPremium().intValue() == 0) {
                    holder.playSerieEpisode(episode, position);
                } else {
                    DialogHelper.showPremiumDialog(adapter.context);
                }
            }
        }
    }
}
