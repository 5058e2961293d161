package com.paypal.pyplcheckout.ui.feature.useragreement.view

import androidx.lifecycle.Observer
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import app.ui.handlers.ViewUpdateObserver as StreamingMediaObserver

/**
 * LiveData observer; b selects the body. 1: the anime's details fill the player's info panel, as
 * the player's named media observer fills it for a live channel.
 */
class b_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        StreamingMediaObserver(c as EasyPlexMainPlayer, 3).onChanged(value)
    }
}
