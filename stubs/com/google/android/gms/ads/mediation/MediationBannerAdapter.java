// Stand-in for Google Mobile Ads: a mediation adapter for banners.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter extends MediationAdapter {
}
