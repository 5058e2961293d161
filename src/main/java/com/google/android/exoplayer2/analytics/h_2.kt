/*
 * Depending on what b and c hold, an instance plays one of two roles. As a future resolver, it
 * bridges a coroutine Deferred in b to a completer and returns c. As a listener event, it passes b
 * and c to onVideoSizeChanged as event time and video size.
 */
package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import completion.DeferredCompletionHandler
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter
import kotlinx.coroutines.Deferred

class h_2(@JvmField val b: Any?, @JvmField val c: Any?) : ListenerSet.Event<AnalyticsListener>, FutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        // The cast throws if b is not a Deferred; the handler relays the deferred's completion to
        // the completer.
        val deferred = b as Deferred<*>
        deferred.invokeOnCompletion(DeferredCompletionHandler(completer, deferred))
        return c
    }

    override fun invoke(listener: AnalyticsListener) {
        // Both casts throw when the fields hold the resolver role's types, so each instance fits
        // only one role.
        val eventTime = b as AnalyticsListener.EventTime
        val videoSize = c as VideoSize
        listener.onVideoSizeChanged(eventTime, videoSize)
        val dimension = videoSize.b
    }
}
