/*
 * Static helper that reads the RoundedCorner for one fixed corner position from a WindowInsets
 * object.
 */
package com.google.android.exoplayer2.analytics;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class q0_2 {
    // 1 is RoundedCorner.POSITION_TOP_RIGHT
    public static RoundedCorner b(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
