package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.PlayerCallbacks
import app.ui.dialog.SubtitleAdapter3
import com.norviro.norviro.data.model.episode.EpisodeLink
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * LiveData observer; b selects the body. 1: the anime episode's subtitles loaded for the player's
 * subtitles panel: their links fill the panel's list (a tap on one applies it).
 */
class c_2(@JvmField val c: Any, @JvmField val b: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) {
            val player = c as EasyPlexMainPlayer
            val adapter = SubtitleAdapter3()
            adapter.subtitles = (value as EpisodeLink).getServerLinks()
            adapter.context = player
            adapter.host = player as PlayerCallbacks
            player.binding.subtitlesList.layoutManager = LinearLayoutManager(player)
            player.binding.subtitlesList.adapter = adapter
        }
    }
}
