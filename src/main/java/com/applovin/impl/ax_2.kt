package com.applovin.impl

import com.google.android.gms.cast.framework.CastStateListener
import com.norviro.norviro.ui.animes.AnimeDetailsActivity
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import android.util.Log
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Two callbacks; b selects the body. 6 (an Action run on a background scheduler): the history
 * entry that the player's saveToHistory built for an anime episode is written to the local
 * history. 8 (the anime screen's cast state listener): a change of cast state refreshes the
 * screen's menu, where the cast entry lives. 9 (the account presenter's status result, c its view):
 * the view has nothing to show it with, so the status is logged under the view's name.
 */
class ax_2(@JvmField val c: Any, @JvmField val b: Int) : Action, CastStateListener, Consumer<Any> {
    override fun accept(status: Any) {
        Log.d(c.javaClass.simpleName, "account status: $status")
    }

    override fun run() {
        val player = c as EasyPlexMainPlayer
        player.libraryRef!!.addHistory(player.historyEntry!!)
    }

    override fun onCastStateChanged(newState: Int) {
        (c as AnimeDetailsActivity).invalidateOptionsMenu()
    }
}
