/*
 * Serves as several callback interfaces at once, with the kind field deciding what the Bundleable
 * creator decodes: kind 5 rebuilds an ExoPlayer HeartRating, and any other value rebuilds an
 * AdPlaybackState.AdGroup. The remaining methods ignore kind. One turns absolute corner sizes into
 * clamped ones for Material shape models, one reports the device form factor as a short string,
 * and one keeps InfoAndPieces entries whose status is finished. The rest delegate to po_2, a7_2
 * and FacebookSdk code. The companion adds static arithmetic, reflection and string helpers that
 * stand apart from the instance.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.applovin.impl.a7_2
import com.applovin.impl.o2_2
import com.applovin.impl.po_2
import com.applovin.impl.r4_2
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import filters.ItemFilter
import kotlin.jvm.internal.ReflectionFactory as m0_2
import kotlin.jvm.internal.PropertyReference1Impl as x_2
import kotlin.jvm.internal.PropertyReference1 as PropertyRef
import status.StatusCodes

/**
 * kind is set once and read only by b, where 5 selects the rating branch; kind 1 and kind 0 both
 * decode an ad group.
 */
public class MetadataAdapter(@JvmField val kind: Int) :
    o2_2.a_2,
    r4_2,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable>,
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    LibraryVersionComponent.VersionExtractor<Context>,
    ItemFilter {

    /* -------------------------------------------------
       Bundle creator
       ------------------------------------------------- */
    override fun a(bundle: Bundle): o2_2 = po_2.b(bundle)

    /* -------------------------------------------------
       accept  (listener callback)
       ------------------------------------------------- */
    override fun accept(t: Any?) {
        (t as a7_2.a_2).a()
    }

    /* -------------------------------------------------
       HeartRating / AdGroup from a bundle
       ------------------------------------------------- */
    override fun b(bundle: Bundle): Bundleable {
        return if (kind == 5) {
            // ---- HeartRating ----
            val ratedKey = HeartRating.g
            // -1 stands for a missing type; the result of comparing it with 0 goes to Assertions.a
            // before any other field is read.
            val ratingType = bundle.getInt(Rating.b, -1)
            Assertions.a(ratingType == 0)
            // The rated flag decides the constructor: only when it is true is the heart flag read
            // and the one-argument HeartRating built; otherwise the no-argument one is returned.
            val rated   = bundle.getBoolean(HeartRating.g, false)

            if (rated) {
                val isHeart = bundle.getBoolean(HeartRating.h, false)
                HeartRating(isHeart)
            } else HeartRating()
        } else {
            // ---- AdGroup ----
            val timeUs        = bundle.getLong(AdPlaybackState.AdGroup.k)
            // Missing keys take Bundle's defaults, which are 0 for ints and longs and false for
            // booleans, so an empty bundle gives time 0, count 0 and hasNoUri false.
            val count         = bundle.getInt (AdPlaybackState.AdGroup.l)
            val originalCount = bundle.getInt (AdPlaybackState.AdGroup.r)

            // A missing Uri list becomes an empty array, as do the int and long arrays below, so
            // the constructor never receives null arrays.
            val uris = bundle.getParcelableArrayList<Uri>(
                AdPlaybackState.AdGroup.m
            )?.toTypedArray() ?: arrayOf()

            val states = bundle.getIntArray(AdPlaybackState.AdGroup.n) ?: IntArray(0)

            val durations = bundle.getLongArray(AdPlaybackState.AdGroup.o)
                ?: LongArray(0)

            val contentDur = bundle.getLong(
                AdPlaybackState.AdGroup.p
            )
            val hasNoUri = bundle.getBoolean(AdPlaybackState.AdGroup.q)

            // Constructor order differs from read order: states come before uris.
            AdPlaybackState.AdGroup(
                timeUs, count, originalCount,
                states, uris, durations, contentDur, hasNoUri
            )
        }
    }

    /* -------------------------------------------------
       AbsoluteCornerSize -> ClampedCornerSize
       ------------------------------------------------- */
    override fun apply(toOperate: CornerSize): CornerSize {
        val maskableField = MaskableFrameLayout::class.java
        // Only absolute sizes are wrapped, keeping their cornerSize value; every other CornerSize,
        // relative ones included, comes back as the same instance.
        if (toOperate is AbsoluteCornerSize) {
            return ClampedCornerSize(toOperate.cornerSize)
        }
        return toOperate
    }

    /* -------------------------------------------------
       Device form factor
       ------------------------------------------------- */
    override fun c(context: Context): String {
        // SDK_INT only gates the embedded check, so a device below 26 that lacks the first three
        // features returns the empty string.
        val os = Build.VERSION.SDK_INT

        // The first matching feature wins, so a device that reports both television and watch
        // features yields "tv".
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") ->
                "tv"

            context.packageManager.hasSystemFeature("android.hardware.type.watch") ->
                "watch"

            context.packageManager.hasSystemFeature("android.hardware.type.automotive") ->
                "auto"

            /* Embedded (26 +) */
            os >= 26 &&
                    context.packageManager.hasSystemFeature("android.hardware.type.embedded") ->
                "embedded"

            else -> ""
        }
    }

    /* -------------------------------------------------
       onCompleted
       ------------------------------------------------- */
    override fun onCompleted(enabled: Boolean) {
        // This has the same shape as MediaItemBundleAdapter.onCompleted but forwards to
        // FacebookSdk.b instead of f.
        FacebookSdk.b(enabled)
    }

    /* -------------------------------------------------
       test
       ------------------------------------------------- */
    override fun test(t: Any?): Boolean =
        StatusCodes.isFinished((t as InfoAndPieces).info.statusCode)

    companion object {
        // Kotlin % keeps the sign of the dividend, so differenceRemainder(3, 5, 1, 4) is -3 % 4 =
        // -3; a divisor of 0 throws ArithmeticException.
        @JvmStatic
        fun differenceRemainder(value: Int, first: Int, second: Int, divisor: Int): Int =
            (value - first - second) % divisor

        // Null text becomes "null" through toString, so lengthPlus(2, null) returns 6 rather than
        // throwing.
        @JvmStatic
        fun lengthPlus(offset: Int, text: String?): Int =
            text.toString().length + offset

        // The cast throws ClassCastException if the factory returns something that is not a
        // PropertyReference1.
        @JvmStatic
        fun propertyReference(owner: Class<*>?, name: String?, signature: String?, flags: Int, factory: m0_2): PropertyRef =
            factory.property1(x_2(owner, name, signature, flags)) as PropertyRef

        @JvmStatic
        fun appendAndBuild(builder: StringBuilder, map: Map<*, *>?, suffix: String?): String {
            // The map is appended through String.valueOf, so a map {a=1} adds "{a=1}" and null
            // adds "null"; the builder keeps the text afterwards.
            builder.append(map)
            builder.append(suffix)
            return builder.toString()
        }

        /* Appends to the builder, copies it into the buffer and starts a new builder. */
        @JvmStatic
        fun flushInto(builder: StringBuilder, number: Int, text: String?, buffer: StringBuffer, next: String?): StringBuilder {
            // This matches the string flushInto of MediaItemBundleAdapter, except the first part
            // is an int written in decimal: 12 and "px" append "12px".
            builder.append(number)
            builder.append(text)
            buffer.append(builder.toString())
            return StringBuilder(next)
        }
    }
}
