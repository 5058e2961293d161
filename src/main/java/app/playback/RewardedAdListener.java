/*
 * Reacts to a rewarded ad for an episode. Only dismissal does anything: it reloads the adapter's
 * rewarded ad and then starts the episode's download. Every other callback is empty, so a failure
 * to load or show the ad starts no download.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.norviro.norviro.data.model.episode.LatestEpisodes;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

public final class RewardedAdListener implements RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;

    public RewardedAdListener(EpisodeAdapter.EpisodeViewHolder downloadItemViewHolder, LatestEpisodes latestEpisodes) {
        this.owner = downloadItemViewHolder;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        EpisodeAdapter.EpisodeViewHolder downloadItemViewHolder = this.owner;
        // The ad is reloaded before the download starts. The download runs on any dismissal, with
        // no check that onRewardedCompleted was called.
        downloadItemViewHolder.adapter.zenvovelRewardedAd.loadAd();
        downloadItemViewHolder.startDownload(this.episode);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
