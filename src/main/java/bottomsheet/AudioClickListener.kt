package bottomsheet

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The audio entry of the player's options sheet: the sheet closes and the track selection dialog
 * (audio, video and text tracks) opens (kind 1; the only kind the player uses).
 */
class AudioClickListener(private val player: EasyPlexMainPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        player.bottomSheetDialog?.dismiss()
        player.onShowTracksSelection()
    }
}
