package playerbase

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer
import io.reactivex.rxjava3.functions.Action

/**
 * Run on a background scheduler: the history entry the player's saveToHistory built for a movie
 * is written to the local history.
 */
class MovieHistoryAction(private val player: EasyPlexMainPlayer) : Action {
    override fun run() {
        player.libraryRef!!.addHistory(player.historyEntry!!)
    }
}
