/*
 * Once the rewarded ad reports that the user earned the reward, continues on the series screen. It
 * calls fetchStreamLinks with the History and Media captured when the listener was built.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardListener implements OnUserEarnedRewardListener {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieRewardListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int flags = SerieDetailsActivity.DEFAULT_FLAGS;
        // The RewardItem is not read; only the fact that the reward arrived triggers the fetch.
        activity.fetchStreamLinks(history, media);
    }
}
