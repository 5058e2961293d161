// Stand-in for Play services' com.google.android.gms.common.images.WebImage (not served).
package com.google.android.gms.common.images;

import android.net.Uri;

/** An image at a URL, with its size when known (0 otherwise). */
public final class WebImage {
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(Uri url) {
        this(url, 0, 0);
    }

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Uri getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
