// Stand-in for the Renlarix ads SDK: an internal class the code reaches; its steps do nothing here.
package com.renlarix.sdk;

public class RenlaRixOmniAd {
    public static void c(RenlaRixOmniAd ad) {
    }
}
