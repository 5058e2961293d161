package com.applovin.impl

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.functions.Action

/**
 * Action run on a background scheduler: the history entry that the player's saveHistoryProgress
 * built is written to the local history.
 */
class fv_2(@JvmField val c: Any) : Action {
    override fun run() {
        val player = c as EasyPlexMainPlayer
        player.libraryRef!!.addHistory(player.historyEntry!!)
    }
}
