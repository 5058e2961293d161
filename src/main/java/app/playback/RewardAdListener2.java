/*
 * Rewarded-ad listener whose only active step is dismissal: it asks the manager's rewardedAd to
 * load the next ad, then starts playback for the stored episode. The other callbacks do nothing,
 * including reward completion and failures, so playback on dismissal does not check whether a
 * reward was earned.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Listener for a rewarded ad from the Zenvovel SDK. Playback starts only on dismissal.
 */
public final class RewardAdListener2 implements RewardedAd.Listener {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final String type;
    public final LatestEpisodes episode;
    public final int seasonIndex;

    public RewardAdListener2(EpisodesAdapter.EpisodeViewHolder owner, String type, LatestEpisodes episode, int seasonIndex) {
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.seasonIndex = seasonIndex;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The reload request is issued before playback starts.
        owner.manager.rewardedAd.loadAd();

        // A type of "serie" routes to startSerieStream with seasonIndex; any other value uses
        // startStream, which does not receive seasonIndex. A null type throws NullPointerException
        // at equals.
        if (type.equals("serie")) {
            owner.startSerieStream(episode, seasonIndex);
        } else {
            owner.startStream(episode);
        }
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }
}
