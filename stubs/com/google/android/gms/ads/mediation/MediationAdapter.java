// Stand-in for Google Mobile Ads: a mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
