/*
 * Two static helpers: one sets a track's language region on a TrackChangeEvent builder, the other
 * attaches a translation value to a ViewTranslationRequest builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class w0_2 {
    public static void c(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void d(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // The value is stored under the "android:text" key, so it applies to the view's text.
        builder.setValue("android:text", translationRequestValue);
    }
}
