/*
 * Gates stream loading on the series screen behind a rewarded video. Only the rewarded callback
 * calls fetchStreamLinks, with the history entry and media held at construction. Closing the ad, a
 * show failure or unavailability does nothing, so the links are fetched only after the reward is
 * granted. Each instance is bound to one history and media pair, so playing a different item
 * requires another instance.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsRewardListener implements LevelPlayRewardedVideoListener
{
    public final SerieDetailsActivity activity;
    public final History history;

    public final Media media;
    public SerieDetailsRewardListener(final SerieDetailsActivity activity, final History history, final Media media)
    {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo)
    {
    }

    @Override
    public final void onAdClicked(final Placement placement, final AdInfo adInfo)
    {
    }

    @Override
    public final void onAdRewarded(final Placement placement, final AdInfo adInfo)
    {
        activity.fetchStreamLinks(history, media);
    }

    @Override
    public final void onAdClosed(final AdInfo adInfo)
    {
    }

    @Override
    public final void onAdAvailable(final AdInfo adInfo)
    {
    }

    @Override
    public final void onAdUnavailable()
    {
    }

    @Override
    public final void onAdOpened(final AdInfo adInfo)
    {
    }
}
