// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;

public class tb {
    public static void e(tb target, AppLovinAd ad) {
    }
}
