/*
 * Passes a rewarded ad's payout back to the anime details screen: once the user earns the reward,
 * it starts playback of the stored history entry and media through the activity.
 */
package adlisteners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardListener implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AnimeRewardListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item is not read; only the captured history and media decide what plays.
        activity.playAfterReward(history, media);
    }
}
