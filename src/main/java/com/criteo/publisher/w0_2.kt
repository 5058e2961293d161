package com.criteo.publisher

import androidx.lifecycle.MutableLiveData
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Two callbacks, told apart by the interface the caller uses. As an Action (with the player, run
 * on a background scheduler): the episode's resume position built by saveResumePosition is
 * written to the local resume table. As a Consumer (with a LiveData): the cast member's details go
 * to the view model's LiveData on the main thread.
 */
class w0_2(@JvmField val c: Any) : Action, Consumer<Any> {
    override fun run() {
        val player = c as EasyPlexMainPlayer
        player.libraryRef!!.resumeDao.saveResume(player.resume!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (c as MutableLiveData<Any?>).value = value
    }
}
