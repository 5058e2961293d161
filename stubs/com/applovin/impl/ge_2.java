// Stand-in for the AppLovin SDK: an internal class the code reaches; its steps do nothing here.
package com.applovin.impl;

public class ge_2 {
    public static Object A(tl_2 nativeAd) {
        return null;
    }
}
