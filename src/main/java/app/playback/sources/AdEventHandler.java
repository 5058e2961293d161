/*
 * Listens for IMA ad events and mirrors them onto the owner's player controller, which is fetched
 * again from owner.binding.playerView on every event and cast to PlayerConfig. Events that mean an
 * ad is running set adPlaying to TRUE and adSkippable to the current ad's flag. End events set
 * both to FALSE and, when the activity's resumeContentAfterAd is set, then call contentPlayer.z().
 */
package app.playback.sources;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.playerconfig.PlayerConfig;
import playerbase.BasePlayerActivity;
import timber.log.Timber;

/**
 * Ad event handler - mirrors the ad playback state into the player controller
 */
public final class AdEventHandler implements com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener {
    /**
     * Activity whose binding supplies the controller; that controller must be a PlayerConfig, or
     * every handled event throws ClassCastException.
     */
    public final BasePlayerActivity owner;

    public AdEventHandler(BasePlayerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        final AdEvent.AdEventType type = adEvent.getType();
        // Every event is logged at error level, including the types that the switch ignores.
        Timber.e("Ad Event Type: %s", type);

        switch (type) {
            // Each of these events reads isSkippable from getAd() again, so the flag follows
            // whichever ad is current.
            case AD_PERIOD_STARTED:
            case AD_PROGRESS:
            case STARTED:
            case FIRST_QUARTILE:
            case MIDPOINT:
            case THIRD_QUARTILE:
                // Ad is playing - publish whether it can be skipped
                final boolean isSkippable = adEvent.getAd().isSkippable();
                ((PlayerConfig) owner.binding.playerView.getPlayerController()).adPlaying.r(Boolean.TRUE);
                ((PlayerConfig) owner.binding.playerView.getPlayerController()).adSkippable.r(isSkippable);
                break;
                
            // Both flags are cleared before the content check, so they end up FALSE whether or not
            // content is resumed.
            case SKIPPED:
            case COMPLETED:
            case AD_PERIOD_ENDED:
            case AD_BREAK_ENDED:
            case ALL_ADS_COMPLETED:
                // Ad finished - resume content
                ((PlayerConfig) owner.binding.playerView.getPlayerController()).adPlaying.r(Boolean.FALSE);
                ((PlayerConfig) owner.binding.playerView.getPlayerController()).adSkippable.r(Boolean.FALSE);
                
                // When the flag is false, the ad state is still cleared but contentPlayer is not
                // called.
                if (owner.resumeContentAfterAd) {
                    ((PlayerConfig) owner.binding.playerView.getPlayerController()).contentPlayer.z();
                }
                break;

            // Types such as LOADED, CLICKED or PAUSED leave the controller untouched.
            default:
                break;
        }
    }
}
