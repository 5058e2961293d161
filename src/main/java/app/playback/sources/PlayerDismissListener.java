package app.playback.sources;

import android.content.DialogInterface;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/**
 * Dismiss listener - clears the player's dialog reference when the dialog is dismissed
 */
public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public PlayerDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Null marks that no dialog is held, and the player no longer references the dismissed
        // one.
        player.bottomSheetDialog = null;
    }
}
