package adcues;

import controller.PlayerController;

/**
 * The ad cue points of the playing item: the positions (ms) at which an ad is requested and at
 * which it is shown, and whether the next request and show may fire.
 */
public class AdCuePointTracker {
    /** How near (ms) a position must be to a cue point to match it. */
    public static final long MATCH_WINDOW_MS = 1000L;

    public PlayerController controller;
    public long[] requestTimes = new long[0];
    public long[] showTimes = new long[0];
    public boolean canRequestAd = true;
    public boolean canShowAd = true;
    /** The index of the cue point last matched, -1 when none. */
    public int cueIndex = -1;

    public AdCuePointTracker(PlayerController controller) {
        this.controller = controller;
    }

    /** Whether the position is within the match window of one of the times; records its index. */
    public boolean matches(long[] times, long positionMs) {
        for (int i = 0; i < times.length; i++) {
            if (positionMs >= times[i] && positionMs - times[i] < MATCH_WINDOW_MS) {
                cueIndex = i;
                return true;
            }
        }
        cueIndex = -1;
        return false;
    }
}
