/*
 * Pairs an analytics listener event that does nothing with three static helpers. One returns a
 * string's length minus an offset after a null check. One appends a derived string to a builder
 * and returns the builder's whole contents. One forwards four values to the SDK core's reporter.
 */
package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.util.ListenerSet
import com.ibm.icu.text.x_2
import core.SdkCore
import kotlin.jvm.internal.Intrinsics

class t_2 : ListenerSet.Event<AnalyticsListener> {

    override fun invoke(listener: AnalyticsListener) {
    }

    companion object {

        @JvmStatic
        fun a(offset: Int, text: String?, ifAboveLimit: String): Int {
            // A null text throws NullPointerException here; otherwise a(2, "abcde", msg) returns 5
            // - 2 = 3.
            Intrinsics.checkNotNullExpressionValue(text, ifAboveLimit)
            return (text!!.length - offset)
        }

        @JvmStatic
        fun b(offset: Int, text: String, updateDate: StringBuilder): String {
            // The builder is changed in place, so repeated calls pile up, and the return covers
            // everything in it, not just this append.
            updateDate.append(x_2.l(offset, text))
            return updateDate.toString()
        }

        @JvmStatic
        fun c(app_sdk_key: String, videoSize: Int, surface: Int, heightUnspecifiedOnly: Boolean) {
            SdkCore.getInstance().getReporter().report(app_sdk_key, videoSize, surface, heightUnspecifiedOnly)

        }
    }

}
