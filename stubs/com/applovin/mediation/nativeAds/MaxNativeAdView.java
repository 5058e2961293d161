// Stand-in for the AppLovin MAX SDK: the view a MAX native ad is put in; it holds nothing and draws nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
