/*
 * Runs when a rewarded ad grants its reward. It ignores the RewardItem and passes the stored media
 * to the view holder's play method that matches the type captured at construction: movie, serie,
 * anime or streaming.
 */
package app.playback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.local.entity.Media;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final MediaAdapter2.MediaViewHolder presenter;
    public final String type;
    public final Media media;


    public RewardEarnedListener(Media media, String type, MediaAdapter2.MediaViewHolder presenter) {
        this.presenter = presenter;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (type) {
            case "movie":
                presenter.playMedia(media);
                break;

            case "serie":
                presenter.playSerie(media);
                break;

            case "anime":
                presenter.playAnime(media);
                break;

            case "streaming":
                presenter.playStreaming(media);
                break;

            default:
                // Any other type throws IllegalStateException from inside the ad callback, and a
                // null type throws NullPointerException at the switch.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
