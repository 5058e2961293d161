package com.criteo.publisher

import androidx.lifecycle.MutableLiveData
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Two callbacks; b selects the body. 1 (an Action run on a background scheduler): the player's
 * history entry for the episode just started is written to the local history. 2 (a Consumer):
 * the player's genre list goes to the view model's LiveData on the main thread.
 */
class p0_2(@JvmField val c: Any, @JvmField val b: Int) : Action, Consumer<Any> {
    override fun run() {
        val player = c as EasyPlexMainPlayer
        player.libraryRef!!.addHistory(player.historyEntry!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (c as MutableLiveData<Any?>).value = value
    }
}
