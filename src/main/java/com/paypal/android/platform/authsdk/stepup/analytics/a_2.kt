package com.paypal.android.platform.authsdk.stepup.analytics

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.browse.PayPalBindingHolder
import app.ui.dialog.PlayerCallbacks
import app.ui.dialog.SubtitleAdapter3
import com.norviro.norviro.data.local.entity.Media
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * LiveData observer; b selects the body. 3: the movie loaded for the player's subtitles panel: its
 * subtitle links fill the panel's list (a tap on one applies it). 4: the anime list sorted by
 * views goes to the genres screen's adapter; a null page leaves the list as it is.
 */
class a_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (b) {
            3 -> if (value != null) {
                val player = c as EasyPlexMainPlayer
                val adapter = SubtitleAdapter3()
                adapter.subtitles = (value as Media).getSubtitles()
                adapter.context = player
                adapter.host = player as PlayerCallbacks
                player.binding.subtitlesList.layoutManager = LinearLayoutManager(player)
                player.binding.subtitlesList.adapter = adapter
            }
            4 -> if (value != null) {
                (c as PayPalBindingHolder).owner.adapter!!.submitList(value as PagedList<Any>)
            }
        }
    }
}
