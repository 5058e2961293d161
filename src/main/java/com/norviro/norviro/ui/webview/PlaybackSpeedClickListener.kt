package com.norviro.norviro.ui.webview

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The playback speed entry of the player's options sheet: the sheet closes and the speed list
 * opens (kind 2; the only kind the player uses).
 */
class PlaybackSpeedClickListener(private val player: EasyPlexMainPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        player.bottomSheetDialog?.dismiss()
        player.onShowPlaybackSpeed()
    }
}
