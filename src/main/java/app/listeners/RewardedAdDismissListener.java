/*
 * When the rewarded ad on the episode list is dismissed, loads a fresh ad into the fragment's
 * field and then continues toward the episode. The rewarded flag set at construction decides
 * between playing the link at index at once and passing the episode to the fragment's
 * onAdCompleted. Load failures, show failures and the other events are ignored, so if the ad never
 * appears nothing moves on from here.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import com.norviro.norviro.data.model.episode.Episode;

/**
 * Zenvovel rewarded-ad listener for the episode list. Playback happens only on dismissal, whether
 * or not the reward was completed.
 */
public final class RewardedAdDismissListener implements RewardedAd.Listener
{
    public final MediaListFragment.ListItemActions owner;

    public final Episode source;
    public final boolean rewarded;
    public final int index;

    public RewardedAdDismissListener(final MediaListFragment.ListItemActions owner, final boolean rewarded, final Episode source, final int index)
    {
        this.owner = owner;
        this.rewarded = rewarded;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onRewardedCompleted(final @NonNull RewardedAd rewardedAd, final @NonNull Reward reward)
    {
    }

    @Override
    public final void onRewardedImpression(final @NonNull RewardedAd rewardedAd)
    {
    }

    @Override
    public final void onRewardedLoaded(final @NonNull RewardedAd rewardedAd)
    {
    }

    @Override
    public final void onRewardedShown(final @NonNull RewardedAd rewardedAd)
    {
    }

    @Override
    public final void onRewardedClicked(final @NonNull RewardedAd rewardedAd)
    {
    }

    @Override
    public final void onRewardedDismissed(final @NonNull RewardedAd rewardedAd)
    {
        // The fragment's ad is reloaded on every dismissal, whatever the flag, so the next request
        // finds one loading or loaded.
        owner.fragment.zenvovelRewardedAd.loadAd();
        if (rewarded)
        {
            owner.playEpisode(source, index);
        }
        else
        {
            MediaListFragment.onAdCompleted(owner.fragment, source);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(final @NonNull RewardedAd rewardedAd, final @NonNull AdError adError)
    {
    }

    @Override
    public final void onRewardedFailedToShow(final @NonNull RewardedAd rewardedAd, final @NonNull AdError adError)
    {
    }
}
