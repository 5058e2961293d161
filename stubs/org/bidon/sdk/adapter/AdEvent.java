// Stand-in for the Bidon SDK: an event an ad adapter emits.
package org.bidon.sdk.adapter;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.Reward;

public abstract class AdEvent {
    private AdEvent() {
    }

    /** The user earned the reward of the ad; the reward may be unknown (null). */
    public static final class OnReward extends AdEvent {
        public final Ad ad;
        public final Reward reward;

        public OnReward(Ad ad, Reward reward) {
            this.ad = ad;
            this.reward = reward;
        }
    }
}
