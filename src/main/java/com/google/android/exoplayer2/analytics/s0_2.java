/*
 * Static factory that starts a ViewTranslationRequest builder for the view given by the autofill
 * id and the virtual child id j.
 */
package com.google.android.exoplayer2.analytics;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class s0_2 {
    public static ViewTranslationRequest.Builder b(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }
}
