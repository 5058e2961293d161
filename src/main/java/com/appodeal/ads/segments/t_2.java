package com.appodeal.ads.segments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Outlined store fallback for a missing external player: g points the intent at the store page
 * and starts it.
 */
public final class t_2 {
    private t_2() {
    }

    public static void g(String storeUrl, Intent intent, Context context, Intent startIntent) {
        intent.setData(Uri.parse(storeUrl));
        context.startActivity(startIntent);
    }
}
