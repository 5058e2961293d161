/*
 * Holds a media item, a type string and a view holder for the ad SDK's rewarded-video callbacks.
 * When a video finishes, it calls the holder's play method that matches the type. The other
 * callbacks are empty.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norviro.norviro.data.local.entity.Media;

public final class RewardCallback implements RewardedVideoCallbacks {
    public final Media media;
    public final MediaAdapter2.MediaViewHolder owner;
    public final String type;

    public RewardCallback(Media media, String str, MediaAdapter2.MediaViewHolder mediaViewHolder) {
        this.owner = mediaViewHolder;
        this.type = str;
        this.media = media;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double d, String str) {
        String type = this.type;
        // A null type fails here with NullPointerException, before the switch is reached.
        type.getClass();
        Media media = this.media;
        MediaAdapter2.MediaViewHolder owner = this.owner;
        // Maps each of the four accepted type strings to its play method on the holder;
        // PlayerObserver passes "anime".
        switch (type) {
            case "streaming":
                owner.playStreaming(media);
                return;
            case "serie":
                owner.playSerie(media);
                return;
            case "movie":
                owner.playMedia(media);
                return;
            case "anime":
                owner.playAnime(media);
                return;
            default:
                // Any other type string throws, so callers must pass one of the four cases.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }
}
