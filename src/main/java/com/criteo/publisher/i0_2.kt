package com.criteo.publisher

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

/**
 * Track selection result listener; b selects the body. 6: the player's track selection dialog was
 * confirmed: the chosen parameters become the player's.
 */
class i0_2(@JvmField val c: Any, @JvmField val b: Int) : (TrackSelectionParameters) -> Unit {
    override fun invoke(parameters: TrackSelectionParameters) {
        (c as Player).setTrackSelectionParameters(parameters)
    }
}
