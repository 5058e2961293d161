package com.applovin.impl.sdk.ad;

import android.content.Intent;
import android.net.Uri;

/**
 * Outlined external-player intent set-up: i points the intent at the stream URL with the given
 * MIME type and restricts it to the player's package.
 */
public final class o_2 {
    private o_2() {
    }

    public static void i(String url, Intent intent, String mimeType, String packageName) {
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.setPackage(packageName);
    }
}
