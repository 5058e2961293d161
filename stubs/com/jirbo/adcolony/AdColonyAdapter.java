// Stand-in for the AdColony adapter of Google Mobile Ads mediation: it holds the interstitial (b) and banner view (d) its listeners hand it.
package com.jirbo.adcolony;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import adsdk.BannerView;
import adsdk.InterstitialAd;

public class AdColonyAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    public InterstitialAd b;
    public BannerView d;
}
