package playerbase

import android.content.DialogInterface
import app.ui2.AppUtils
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer

/**
 * The player's options sheet was dismissed: the sheet is dropped and the system bars are hidden
 * again over the player.
 */
class BottomSheetDismissListener(private val player: EasyPlexMainPlayer) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        player.bottomSheetDialog = null
        if (!player.isFinishing) {
            AppUtils.hideSystemBar(player, true, 0)
        }
    }
}
