package com.applovin.impl

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.functions.Action

/**
 * Action run on a background scheduler; b selects the body. 3: the history entry that the
 * player's saveToHistory built for an episode is written to the local history.
 */
class xs_2(@JvmField val c: Any, @JvmField val b: Int) : Action {
    override fun run() {
        val player = c as EasyPlexMainPlayer
        player.libraryRef!!.addHistory(player.historyEntry!!)
    }
}
