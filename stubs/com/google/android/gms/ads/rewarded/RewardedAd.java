// Stand-in for Google Mobile Ads: a rewarded ad; a load hands over a loaded ad, a show reports shown, the impression, the reward and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new Loaded()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    /** The reward a show grants. */
    private static final class Reward implements RewardItem {
    }

    /** The ad a load hands over: shown once, then used up. */
    private static final class Loaded extends RewardedAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                FullScreenContentCallback current = callback;
                if (shown) {
                    if (current != null) {
                        current.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(
                                1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                    return;
                }
                shown = true;
                if (current != null) {
                    current.onAdShowedFullScreenContent();
                    current.onAdImpression();
                }
                if (listener != null) {
                    listener.onUserEarnedReward(new Reward());
                }
                if (current != null) {
                    current.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
