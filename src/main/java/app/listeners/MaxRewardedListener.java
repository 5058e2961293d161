/*
 * Listens to the episode list's rewarded ad and acts only when the video completes. It first
 * reloads the fragment's rewarded ad so another is requested for the next tap. Then, depending on
 * the rewarded flag, it either plays the episode at index directly or hands the episode to the
 * fragment's onAdCompleted. Load, display and hide events are ignored, so an ad closed before
 * completion does not lead to playback here.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import com.norviro.norviro.data.model.episode.Episode;

public final class MaxRewardedListener implements MaxRewardedAdListener
{
    public final MediaListFragment.ListItemActions owner;
    public final Episode source;
    public final boolean rewarded;
    public final int index;

    public MaxRewardedListener(final MediaListFragment.ListItemActions owner, final boolean rewarded, final Episode source, final int index)
    {
        this.owner = owner;
        this.rewarded = rewarded;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(final MaxAd ad)
    {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad)
    {
    }

    @Override
    public final void onAdHidden(final MaxAd ad)
    {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
    }

    @Override
    public final void onAdClicked(final MaxAd ad)
    {
    }

    @Override
    public final void onRewardedVideoStarted(final MaxAd ad)
    {
    }

    @Override
    public final void onRewardedVideoCompleted(final MaxAd ad)
    {
        owner.fragment.maxRewardedAd.loadAd();
        // rewarded picks the path: true plays the given link index at once, false defers to the
        // fragment with only the episode.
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
    public final void onUserRewarded(final MaxAd ad, final MaxReward reward)
    {
    }
}
