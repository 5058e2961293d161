// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.StyledPlayerControlView (ExoPlayer 2.19, not served): a plain View.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's controls. Nothing is drawn here. */
public class StyledPlayerControlView extends FrameLayout {
    /** The playback speeds offered. */
    public static final float[] A0 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public StyledPlayerControlView(Context context) {
        super(context);
    }

    public StyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Updates the progress shown: there is no progress bar here, so nothing changes. */
    public final void o() {
    }
}
