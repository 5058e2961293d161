/*
 * Gathers several unrelated callback interfaces into one stateless class: an ExoPlayer creator
 * that rebuilds a MediaItem from a Bundle, a filter that keeps InfoAndPieces entries whose status
 * is not finished, a Facebook feature callback, a Firebase version extractor that reports the
 * installing package, and two methods that return k8_2 arrays. Each method only casts or reads its
 * argument and then delegates, so the calls need no set order. The companion holds static string
 * and map helpers that the interface methods do not use.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.applovin.impl.a7_2
import com.applovin.impl.k8_2
import com.applovin.impl.o8_2
import com.applovin.impl.q0_2
import com.applovin.impl.r4_2
import com.applovin.impl.xz
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import filters.ItemFilter
import java.util.LinkedHashMap
import kotlin.jvm.internal.Intrinsics
import status.StatusCodes

class MediaItemBundleAdapter :
    o8_2,
   r4_2,
    FeatureManager.Callback,
    Bundleable.Creator<Bundleable>,
    LibraryVersionComponent.VersionExtractor<Context>,
    ItemFilter {

    /* ---------- interface impls ---------- */

    override fun a(): Array<k8_2> =
        q0_2.e()

    /**
     * The unchecked cast throws ClassCastException for anything but an a7_2.a_2.
     */
    override fun accept(t: Any?) {
        (t as a7_2.a_2).c()
    }

    override fun b(bundle: Bundle): Bundleable {
        // Bundle.getString returns the fallback for a missing or null entry, so either case yields
        // DEFAULT_MEDIA_ID.
        val mediaId   = bundle.getString(MediaItem.j,  MediaItem.DEFAULT_MEDIA_ID)!!

        // Each nested section follows one pattern: if its key holds no Bundle, a fixed static
        // value is used; otherwise the matching nested creator decodes the sub-bundle.
        val liveBund  = bundle.getBundle(MediaItem.k)
        val live      = if (liveBund == null) MediaItem.LiveConfiguration.h
                        else MediaItem.LiveConfiguration.n.b(liveBund) as MediaItem.LiveConfiguration?
        val metaBund  = bundle.getBundle(MediaItem.l)
        val metadata  = if (metaBund == null) MediaMetadata.K
                        else MediaMetadata.s0.b(metaBund) as MediaMetadata?
        val clipBund  = bundle.getBundle(MediaItem.m)
        val clipping  = if (clipBund == null) MediaItem.ClippingProperties.o
                        else MediaItem.ClippingConfiguration.n.b(clipBund) as MediaItem.ClippingProperties?
        val reqBund   = bundle.getBundle(MediaItem.n)
        val request   = if (reqBund == null) MediaItem.RequestMetadata.d
                        else MediaItem.RequestMetadata.i.b(reqBund) as MediaItem.RequestMetadata?
        val localBund = bundle.getBundle(MediaItem.o)
        // Unlike the other sections, a missing local configuration stays null and reaches the
        // constructor as null.
        val local     = if (localBund == null) null
                        else MediaItem.LocalConfiguration.r.b(localBund) as MediaItem.LocalConfiguration?

        return MediaItem(mediaId, clipping, local, live, metadata, request)
    }

    /**
     * This is the inverse of MetadataAdapter.test: it returns true while the status code is not
     * finished.
     */
    override fun test(t: Any?): Boolean =
        !StatusCodes.isFinished((t as InfoAndPieces).info.statusCode)

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.f(enabled)
    }

    override fun c(context: Context): String {
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        // When no installer is recorded, the result is an empty string rather than null.
        return if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<k8_2> =
        xz.a(this, uri, map)

    /* ---------- helpers ---------- */

        companion object {
            // StringBuilder.append writes a null String as "null", so concatWithCapacity(8, "a",
            // null, "b") gives "anullb"; capacity only presizes the builder.
            @JvmStatic
            fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String =
                StringBuilder(capacity).append(first).append(second).append(third).toString()

            /* Appends to the builder, copies it into the buffer and starts a new builder. */
            @JvmStatic
            fun flushInto(builder: StringBuilder, text: String?, separator: String?, buffer: StringBuffer, next: String?): StringBuilder {
                builder.append(text)
                builder.append(separator)
                buffer.append(builder.toString())
                // The passed builder keeps text and separator, so callers continue with the
                // returned builder; a null next throws, because the String constructor does not
                // accept null.
                return StringBuilder(next)
            }

            @JvmStatic
            fun newMapFor(context: Context?, paramName: String): LinkedHashMap<Any?, Any?> {
                // Throws NullPointerException naming paramName when context is null; the new map
                // does not depend on context.
                Intrinsics.checkNotNullParameter(context, paramName)
                return LinkedHashMap<Any?, Any?>()
            }
        }
}
