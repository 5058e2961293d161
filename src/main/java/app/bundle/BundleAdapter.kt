/*
 * Joins an o2_2 bundle decoder, a hook that converts a tl_2 value, a DRM session reference whose
 * release does nothing, and an RxJava consumer that logs errors, all in one class, with kind
 * choosing which decoder or converter runs. The Throwable consumer logs the stack trace through
 * Timber and does not rethrow. The companion holds static helpers for protobuf size sums, string
 * concatenation, running composable content and copying a dialog window's attributes into layout
 * params. That copy is exposed under four names that all run the same code.
 */
package app.bundle

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.applovin.impl.b5_2
import com.applovin.impl.ge_2
import com.applovin.impl.o2_2
import com.applovin.impl.pe_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.applovin.impl.u_2
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.protobuf.CodedOutputStream
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import hooks.Hook
import kotlin.jvm.internal.Intrinsics
import timber.log.Timber
import org.json.JSONObject
import io.reactivex.rxjava3.functions.Consumer
import scopes.ContentScope

/**
 * kind is read in two places with different numbering: a tests for 1 and apply tests for 2 and 3,
 * so kind 1 decodes with b5_2 yet converts through AppLovinNativeAdImpl.x.
 */
public class BundleAdapter(@JvmField val kind: Int) :
    o2_2.a_2,
    Hook,
    DrmSessionManager.DrmSessionReference,
    Consumer<Any> {

    /* -------------------------------------------------
       Bundle creator (kind 1 -> b5_2, otherwise u_2.a_2)
       ------------------------------------------------- */
    override fun a(bundle: Bundle): o2_2 =
        if (kind == 1) b5_2.b(bundle) else u_2.a_2.b(bundle)

    /* -------------------------------------------------
       accept  (Throwable logging)
       ------------------------------------------------- */
    override fun accept(t: Any) {
        // Any argument that is not a Throwable fails the cast; a Throwable is logged and not
        // rethrown.
        val th = t as Throwable
        val stack = Log.getStackTraceString(th)
        Timber.e("Getting info and pieces error: %s", *arrayOf<Any?>(stack))
    }

    /* -------------------------------------------------
       apply  (dispatch on kind)
       ------------------------------------------------- */
    override fun apply(t: Any?): Any? {
        // The cast comes before the switch, so every kind requires a tl_2 argument.
        val nativeAd = t as tl_2
        return when (kind) {
            2    -> ge_2.A(nativeAd)
            3 -> pe_2.i(nativeAd)
            else -> AppLovinNativeAdImpl.x(nativeAd)
        }
    }

    /* DrmSessionReference interface */
    override fun release() = Unit

    companion object {
        /**
         * computeUInt32SizeNoTag treats value as unsigned, so 300 counts as 2 bytes and any
         * negative value as 5.
         */
        @JvmStatic
        fun sizeWithUInt32(value: Int, first: Int, second: Int, third: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third

        /**
         * Null parts are written as "null", so concat("a", null, "b", "c") is "anullbc".
         */
        @JvmStatic
        fun concat(first: String?, second: String?, third: String?, fourth: String?): String =
            first + second + third + fourth

        @JvmStatic
        fun invokeContent(
            argument: Int,
            content: ComposableContent,
            scope: ContentScope,
            composer: androidx.compose.runtime.Composer,
            groupKey: Int
        ) {
            // The content runs before the replace group opens; no matching end is called here, so
            // the caller must end the group keyed by groupKey.
            content.invoke(scope, composer, argument)
            composer.startReplaceGroup(groupKey)
        }

        @JvmStatic
        fun copyWindowAttributes(dialog: Dialog, params: WindowManager.LayoutParams) {
            // The !! throws if the dialog has no window yet; params is the object that changes,
            // and the window's attributes are only read.
            params.copyFrom(dialog.window!!.attributes)
        }

        /** The same copy, under the name the details screens call it by. */
        @JvmStatic
        fun applyParams(dialog: Dialog, params: WindowManager.LayoutParams) = copyWindowAttributes(dialog, params)

        /** The same copy, under the names the streaming dialogs call it by. */
        @JvmStatic
        fun applyWindowAttributes(dialog: Dialog, params: WindowManager.LayoutParams) = copyWindowAttributes(dialog, params)

        @JvmStatic
        fun applyAttributes(dialog: Dialog, params: WindowManager.LayoutParams) = copyWindowAttributes(dialog, params)

        /* Checks both arguments for null, then tells whether the object holds the key. */
        @JvmStatic
        fun hasKey(json: JSONObject?, jsonName: String, value: String?, valueName: String, key: String?): Boolean {
            // Each check reports jsonName or valueName as the parameter name in its exception.
            Intrinsics.checkNotNullParameter(json, jsonName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return json!!.has(key)
        }
    }
}
