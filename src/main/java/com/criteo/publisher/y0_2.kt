package com.criteo.publisher

import app.playback.MediaPlaybackController
import com.google.android.gms.cast.framework.CastStateListener
import com.norviro.norviro.ui.moviedetails.MovieDetailsActivity
import io.reactivex.rxjava3.functions.Action

/**
 * Two callbacks; b selects the body. 3 (an Action run on a background scheduler): the featured
 * series is removed from the local watchlist. 5 (the movie screen's cast state listener): a change
 * of cast state refreshes the screen's menu, where the cast entry lives.
 */
class y0_2(@JvmField val c: Any, @JvmField val b: Int) : Action, CastStateListener {
    override fun run() {
        val controller = (c as MediaPlaybackController.MediaClickHandler).controller
        controller.mediaLibrary.removeSeries(controller.series)
    }

    override fun onCastStateChanged(newState: Int) {
        (c as MovieDetailsActivity).invalidateOptionsMenu()
    }
}
