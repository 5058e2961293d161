package trackselection;

import android.app.Activity;
import android.app.Dialog;
import com.google.android.exoplayer2.Player;
import java.lang.ref.WeakReference;

/**
 * The player's playback speed menu: the player and screen it acts on (held weakly) and the speed
 * dialog while it shows.
 */
public class TrackSelectionHolder {
    public WeakReference<? extends Player> playerRef;
    public WeakReference<? extends Activity> activityRef;
    public Dialog speedDialog;

    /** An entry of the player's settings: the playback speed. */
    public static class SpeedOption {
    }
}
