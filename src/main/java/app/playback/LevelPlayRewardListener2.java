/*
 * Waits for a LevelPlay rewarded ad to grant its reward, then plays a Media item through its
 * MediaViewHolder. The type decides how: streaming, anime, movie or series. All other ad events,
 * including failed or unavailable ads, do nothing, so the media opens only after a reward.
 */
package app.playback;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.norviro.norviro.data.local.entity.Media;

public final class LevelPlayRewardListener2 implements LevelPlayRewardedVideoListener {
    public final MediaAdapter2.MediaViewHolder holder;
    public final String type;
    public final Media media;

    /**
     * The arguments come in a different order from the fields: media first, holder last.
     */
    public LevelPlayRewardListener2(Media media, String type, MediaAdapter2.MediaViewHolder holder) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String str = this.type;

        Media media = this.media;
        MediaAdapter2.MediaViewHolder holder = this.holder;
        // A null type throws NullPointerException in the switch; a type outside the four cases
        // throws IllegalStateException that names it.
        switch (str) {
            case "streaming" -> holder.playStreaming(media);
            case "anime" -> holder.playAnime(media);
            case "movie" -> holder.playMedia(media);
            case "serie" -> holder.playSerie(media);
            default -> throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }
}
