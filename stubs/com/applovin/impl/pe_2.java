// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class pe_2 {
    public static Object i(tl_2 nativeAd) {
        return null;
    }
}
