// Stand-in for the Zenvovel ads SDK: a rewarded ad; a load reports loaded, a show reports shown, the impression, the reward and dismissed.
package com.zenvovel.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.models.Reward;

public final class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** The listener set when a callback runs is the one told. */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedLoaded(this);
            }
        });
    }

    public void showAd() {
        handler.post(() -> {
            if (!loaded) {
                if (listener != null) {
                    listener.onRewardedFailedToShow(this, new AdError(1, "No ad is loaded"));
                }
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onRewardedShown(this);
                listener.onRewardedImpression(this);
                listener.onRewardedCompleted(this, new Reward());
                listener.onRewardedDismissed(this);
            }
        });
    }

    public interface Listener {
        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedShown(RewardedAd ad);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);
    }
}
