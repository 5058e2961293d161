package playeroptions;

import android.content.Context;
import java.util.Arrays;
import java.util.List;

/**
 * The playback speeds the player offers in its speed menu.
 */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_1(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** The label shown in the menu: "Normal" for 1x, else the factor, as in "1.5x". */
    public String getText(Context context) {
        if (speedValue == 1.0f) {
            return "Normal";
        }
        String factor = String.valueOf(speedValue);
        if (factor.endsWith(".0")) {
            factor = factor.substring(0, factor.length() - 2);
        }
        return factor + "x";
    }

    public static List<PlaybackSpeed> getAllPlaybackSpeedEnums() {
        return Arrays.asList(values());
    }

    /** The menu position of the given speed, or the position of normal speed when none matches. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] speeds = values();
        for (int i = 0; i < speeds.length; i++) {
            if (speeds[i].speedValue == speed) {
                return i;
            }
        }
        return SPEED_1.ordinal();
    }
}
