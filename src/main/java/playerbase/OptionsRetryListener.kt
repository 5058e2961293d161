package playerbase

import android.view.View
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The retry button of the player's options layout: the layout closes and the item is played again
 * (kind 0; the only kind the player uses).
 */
class OptionsRetryListener(private val player: EasyPlexMainPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        player.binding.optionsLayout.visibility = View.GONE
        player.onRetry()
    }
}
