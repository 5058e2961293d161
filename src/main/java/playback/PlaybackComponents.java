package playback;

import android.app.Activity;
import adcues.AdCuePointTracker;
import adcues.PlaybackEventListener;
import java.lang.ref.WeakReference;
import playerui.PlayerControlsHolder;
import playerui.PlayerDialogs;

/**
 * The player screen's parts the controller reaches, each held weakly so the screen is not kept.
 */
public class PlaybackComponents {
    public WeakReference<PlaybackEventListener> listenerRef;
    public WeakReference<Activity> activityRef;
    public WeakReference<PlayerDialogs> callbacksRef;
    public WeakReference<AdCuePointTracker> cueTrackerRef;
    public WeakReference<PlayerControlsHolder> controlsRef;
}
