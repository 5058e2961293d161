/*
 * One click listener serving three kinds of target, chosen by mode. Mode 0 treats the target as
 * the player activity, loads media details and hides its options panel if it is visible. Mode 1
 * dismisses the target as a Dialog. Any other mode clicks the action button of a
 * NetworksCompactFragment.
 */
package app.playback.sources;

import android.app.Dialog;
import android.view.View;

import app.ui.browse.NetworksCompactFragment;
import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to a concrete type in onClick, so it must match the mode or a ClassCastException
     * follows.
     */
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener targetContext, int mode)
    {
        this.mode = mode;
        this.target = targetContext;
    }

    @Override
    public final void onClick(View v) {

        if(mode==0){
            EasyPlexMainPlayer extrafiles =
                    (EasyPlexMainPlayer)target;
            extrafiles.onLoadMediaDetails();
            if(extrafiles.binding.optionsLayout.getVisibility() == View.VISIBLE) extrafiles.binding.optionsLayout.setVisibility(View.GONE);

        } else if(mode==1){
             ((Dialog)target).dismiss();

        } else {
            ((NetworksCompactFragment)target).binding.actionButton.performClick();
        }

    }
}
