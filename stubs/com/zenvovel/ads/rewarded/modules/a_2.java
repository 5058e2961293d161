// Stand-in for the Zenvovel ads SDK: an internal class the code reaches; its steps do nothing here.
package com.zenvovel.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {
    public static void a(a_2 module, RewardItem rewardItem) {
    }
}
