/*
 * Relays interstitial events from the ad SDK to a mediation interstitial listener, naming the
 * adapter as the event source. Most callbacks first store the event's ad in the adapter's field b,
 * so b follows the latest ad object, and then forward the event. They do nothing unless both
 * fields are set. An unfilled request clears b and reports an SDK error.
 */
package app.ads.adcolony;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.jirbo.adcolony.AdColonyAdapter;

import adsdk.AdLoader;
import adsdk.AdZone;
import adsdk.InterstitialAd;
import adsdk.InterstitialListener;

public final class AdColonyInterstitialListener extends InterstitialListener {
    public AdColonyAdapter adapter;
    public MediationInterstitialListener listener;

    @Override
    public final void onClicked(InterstitialAd ad) {
        if (this.adapter != null && this.listener != null) {
            this.adapter.b = ad;
            this.listener.onAdClicked(this.adapter);
        }
    }

    @Override
    public final void onClosed(InterstitialAd ad) {
        if (this.adapter != null && this.listener != null) {
            this.adapter.b = ad;
            this.listener.onAdClosed(this.adapter);
        }
    }

    @Override
    public final void onExpiring(InterstitialAd ad) {
        // Only the adapter is checked here because no mediation event is sent. The new request
        // passes this same listener as its callback.
        if (this.adapter != null) {
            this.adapter.b = ad;
            // Request a fresh ad for the same zone
            AdLoader.requestInterstitial(ad.zoneId, this, null);
        }
    }

    @Override
    public final void onUpdated(InterstitialAd ad) {
        // Only refreshes b. Nothing is forwarded to the mediation listener.
        if (this.adapter != null) {
            this.adapter.b = ad;
        }
    }

    @Override
    public final void onLeftApplication(InterstitialAd ad) {
        if (this.adapter != null && this.listener != null) {
            this.adapter.b = ad;
            this.listener.onAdLeftApplication(this.adapter);
        }
    }

    @Override
    public final void onOpened(InterstitialAd ad) {
        if (this.adapter != null && this.listener != null) {
            this.adapter.b = ad;
            this.listener.onAdOpened(this.adapter);
        }
    }

    @Override
    public final void onRequestFilled(InterstitialAd ad) {
        if (this.adapter != null && this.listener != null) {
            this.adapter.b = ad;
            this.listener.onAdLoaded(this.adapter);
        }
    }

    @Override
    public final void onRequestNotFilled(AdZone zone) {
        if (this.adapter != null && this.listener != null) {
            // b is cleared so that the adapter keeps no ad from an earlier fill once a request
            // fails.
            this.adapter.b = null;
            AdError adError = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, adError.getMessage());
            this.listener.onAdFailedToLoad(this.adapter, adError);
        }
    }
}
