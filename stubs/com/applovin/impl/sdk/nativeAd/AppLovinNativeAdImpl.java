// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

public class AppLovinNativeAdImpl {
    public static Object x(tl_2 nativeAd) {
        return null;
    }
}
