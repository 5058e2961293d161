// Stand-in for the Amazon Publisher Services SDK: its entry point.
package com.amazon.aps.ads;

import android.content.Context;

public class Aps {
    /** Answers a request for the given key; the stand-in has nothing to give. */
    public static Object c(Context context, String key) {
        return null;
    }
}
