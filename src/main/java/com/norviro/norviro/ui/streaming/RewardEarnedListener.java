/*
 * Handles the rewarded-ad reward callback by starting playback. Type 0 plays the stored media on
 * the streaming details screen. Any other type casts the stored media to a History entry and plays
 * it through a player host. Nothing is read from the RewardItem, so the reward's type and amount
 * make no difference.
 */
package com.norviro.norviro.ui.streaming;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;

import app.streaming.StreamingHost;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int type;
    public final Object target;
    public final Media media;

    public RewardEarnedListener(Object obj, Media media, int i) {
        this.type = i;
        this.target = obj;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.type) {
            case 0: {
                int i = StreamingetailsActivity.DEFAULT_FLAGS;
                ((StreamingetailsActivity) this.target).playMedia(this.media);
                return;
            }
            default:
                ((StreamingHost.PlayerHost) this.target).playFromHistory((History) this.media);
                return;
        }
    }
}
