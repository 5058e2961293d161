// Stand-in for Google Mobile Ads: a mediation adapter for interstitials.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
}
