package mediainfo

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The close button of the player's media info layout: the layout is hidden (kind 1; the only kind
 * the player uses).
 */
class MediaInfoCloseListener(private val player: EasyPlexMainPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        player.hideMediaInfoLayout()
    }
}
