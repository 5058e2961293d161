// Stand-in for the Amazon Publisher Services SDK: an internal class the code reaches; its steps do nothing here.
package com.amazon.device.ads;

public class DTBInterstitialActivity {
    public static void a(DTBInterstitialActivity target) {
    }
}
