/*
 * Lets one object stand in for five unrelated callback interfaces, each of which casts target to
 * the type it expects and delegates. They are a getter that hands off to s_2.D1, an obstruction
 * listener, a Runnable, a string callback and a FLAC seek-timestamp converter. Only run looks at
 * kind: it either inserts a download through the adapter's view model or refreshes a HomeFragment.
 * Because target is shared and untyped, each instance must be used only through the interface that
 * matches its target, or the cast throws ClassCastException.
 */
package app.ui.clicks

import java.lang.Runnable as Operation
import com.criteo.publisher.s_2
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Util
import com.ironsource.wq_2
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector
import com.renlarix.sdk.vast.VastAdRenderer
import com.norviro.norviro.data.local.entity.Download
import app.home.HomeFragment
import kotlin.jvm.internal.Ref

/* One callback object; the type of target and kind decide which body runs. */
class RunnableCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Operation,
    s_2.a_2,
    BinarySearchSeeker.SeekTimestampConverter,
    com.ironsource.mediationsdk.p_2.c_2,
    ViewTreeInspector.ObstructionsChangeListener {

    /* ------------------- 1. Lazy value -------------------------- */
    override fun a_6(): Any? {
        return s_2.D1(target as s_2)
    }

    /* ------------------- 2. View-inspection change ------------- */
    override fun onChanged(obstructions: List<*>) {
        VastAdRenderer.b(target as VastAdRenderer, obstructions)
    }

    /* ------------------- 3. Runnable body ---------------------- */
    override fun run() {
        when (kind) {
            0 -> {
                // kind 0 expects a DownloadViewHolder; every other kind casts target to
                // HomeFragment.
                val adapter = (target as DownloadAdapter.DownloadViewHolder).adapter
                val viewModel = adapter.viewModel
                val download: Download = adapter.download
                viewModel.filterFactory.insert(download)
            }
            else -> (target as HomeFragment).refresh()
        }
    }

    /* ------------------- 4. String consumer -------------------- */
    override fun a(value: String?) {
        val ref = target as Ref.ObjectRef<*>
        wq_2.b(ref, value)
    }

    /* ------------------- 5. Seek timestamp --------------------- */
    override fun a(timeUs: Long): Long {
        val meta = target as FlacStreamMetadata
        // The multiplication comes before the division: timeUs 500000 with meta.e of 44100 gives
        // 22050, which then goes with 0 and meta.j - 1 to Util.l.
        val frame = timeUs * meta.e / 1000000L
        val maxFrame = meta.j - 1L
        return Util.l(frame, 0L, maxFrame)
    }
}
