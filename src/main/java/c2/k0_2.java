package c2;

import android.os.Build;

/**
 * Outlined check the player makes when it releases its player: d holds on Android 6.0 (API 23)
 * and older, where the release comes already when the screen pauses (from 7.0 on it comes when
 * the screen stops). There the embedded web view keeps its page; otherwise it is pointed at a
 * blank page, so a web stream does not go on playing unseen.
 */
public final class k0_2 {
    private k0_2() {
    }

    public static boolean d() {
        return Build.VERSION.SDK_INT <= 23;
    }
}
