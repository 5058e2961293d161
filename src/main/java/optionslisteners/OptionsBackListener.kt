package optionslisteners

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The back button of the player's options layout: the layout is hidden and the player is shown
 * again (kind 1; the only kind the player uses).
 */
class OptionsBackListener(private val player: EasyPlexMainPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        player.binding.optionsLayout.visibility = View.GONE
    }
}
