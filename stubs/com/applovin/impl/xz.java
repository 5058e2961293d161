// Stand-in for the AppLovin SDK: the default body of its extractor factory.
package com.applovin.impl;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public class xz {
    /** The default of o8_2.a(Uri, Map): the extractors of a(), whatever the URI and headers. */
    public static k8_2[] a(o8_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.a();
    }
}
