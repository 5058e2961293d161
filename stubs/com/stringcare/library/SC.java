// Stand-in for the StringCare string-hiding library (com.stringcare.library.SC): it reveals nothing.
package com.stringcare.library;

import android.content.Context;

/**
 * The string-hiding library's entry point. There is no decoder here: a hidden string given to
 * {@link #b(String)} comes back as it was given, still hidden.
 */
public final class SC {
    private static Context context;

    private SC() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    /** Gives back the hidden string unchanged: nothing is decoded. */
    public static String b(String hidden) {
        return hidden;
    }
}
