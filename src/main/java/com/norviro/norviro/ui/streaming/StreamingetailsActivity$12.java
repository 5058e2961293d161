/*
 * Keeps activity.rewardedAd in step with the AdMob rewarded ad. The field is set to null whenever
 * a shown ad ends or fails to show. A fresh load refills it only after a dismissal, so between the
 * end of an ad and a successful load the field stays null.
 */
package com.norviro.norviro.ui.streaming;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob full-screen callback of the channel details screen: a dismissed ad is dropped and the next
 * one loaded; an ad that failed to show is only dropped.
 */
public final class StreamingetailsActivity$12 extends FullScreenContentCallback {
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$12(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A rewarded ad can be shown only once, so the spent ad is dropped before the next load
        // begins.
        activity.rewardedAd = null;
        AdRequest request = new AdRequest.Builder().build();
        // The unit id is read from the settings at each load.
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdmobRewardedUnitId(), request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                activity.rewardedAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves the field null, and this callback makes no retry.
                activity.rewardedAd = null;
            }
        });
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike a dismissal, a failed show starts no new load.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
