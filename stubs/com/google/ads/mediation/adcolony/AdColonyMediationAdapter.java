// Stand-in for the AdColony adapter of Google Mobile Ads mediation: its log tag and the error it reports when the AdColony SDK fills nothing.
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";
    public static final String SDK_ERROR_DOMAIN = "com.jirbo.adcolony";
    public static final int ERROR_ADCOLONY_SDK = 104;

    public static AdError createSdkError() {
        return new AdError(ERROR_ADCOLONY_SDK, "AdColony SDK returned a failure callback.", SDK_ERROR_DOMAIN);
    }
}
