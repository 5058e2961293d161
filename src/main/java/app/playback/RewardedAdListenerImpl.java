/*
 * Connects a rewarded ad to one episode row. On dismissal, it restarts loading of the adapter's
 * shared rewarded ad and then calls fetchWatchHistory with the stored episode and position.
 * Completion, load and show failures, clicks, impressions and the shown event all have empty
 * bodies.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Zenvovel rewarded-ad listener; the episode continues only when the ad is dismissed.
 */
public final class RewardedAdListenerImpl implements RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final LatestEpisodes episode;
    public final int position;

    public RewardedAdListenerImpl(EpisodeAdapter.EpisodeViewHolder parent, LatestEpisodes episode, int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {}

    /**
     * The reward delivered here is ignored; the row moves on only in onRewardedDismissed.
     */
    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {}

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        EpisodeAdapter.EpisodeViewHolder holder = parent;
        // The ad object lives on the adapter, so every row of that adapter shares it. Loading
        // starts before fetchWatchHistory runs.
        holder.adapter.zenvovelRewardedAd.loadAd();
        holder.fetchWatchHistory(this.episode, this.position);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {}

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {}

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {}

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {}

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {}
}
