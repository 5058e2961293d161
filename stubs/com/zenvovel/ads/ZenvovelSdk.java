// Stand-in for the Zenvovel ads SDK: its start; nothing is fetched.
package com.zenvovel.ads;

import android.content.Context;

public final class ZenvovelSdk {
    private ZenvovelSdk() {
    }

    public static void initialize(Context context, String appKey) {
    }
}
