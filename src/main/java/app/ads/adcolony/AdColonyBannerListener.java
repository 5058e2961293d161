/*
 * Forwards banner events from the ad SDK to a mediation banner listener, naming the adapter as the
 * source of each event. Both public fields must be set before events arrive, because every
 * callback does nothing while either one is null. A filled request stores the banner view in the
 * adapter before it reports the load. An unfilled request logs an SDK error as a warning and then
 * reports it.
 */
package app.ads.adcolony;

import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.jirbo.adcolony.AdColonyAdapter;

import adsdk.AdZone;
import adsdk.BannerListener;
import adsdk.BannerView;

public final class AdColonyBannerListener extends BannerListener {
    public MediationBannerListener listener;
    public AdColonyAdapter adapter;

    @Override
    public final void onClicked() {
        if (this.adapter != null && this.listener != null) {
            this.listener.onAdClicked(this.adapter);
        }
    }

    @Override
    public final void onClosed() {
        if (this.adapter != null && this.listener != null) {
            this.listener.onAdClosed(this.adapter);
        }
    }

    @Override
    public final void onLeftApplication() {
        if (this.adapter != null && this.listener != null) {
            this.listener.onAdLeftApplication(this.adapter);
        }
    }

    @Override
    public final void onOpened() {
        if (this.adapter != null && this.listener != null) {
            this.listener.onAdOpened(this.adapter);
        }
    }

    @Override
    public final void onRequestFilled(BannerView adView) {
        if (this.adapter != null && this.listener != null) {
            // The view is stored before onAdLoaded, so the adapter already holds it when the
            // mediation side reacts to the load.
            this.adapter.d = adView;
            this.listener.onAdLoaded(this.adapter);
        }
    }

    @Override
    public final void onRequestNotFilled(AdZone zone) {
        if (this.adapter != null && this.listener != null) {
            // The error object that createSdkError builds is used twice: its message is logged
            // under the adapter's tag, and the object itself goes to onAdFailedToLoad.
            AdError adError = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, adError.getMessage());
            this.listener.onAdFailedToLoad(this.adapter, adError);
        }
    }
}
