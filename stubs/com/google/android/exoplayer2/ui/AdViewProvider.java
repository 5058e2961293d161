// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.AdViewProvider (ExoPlayer 2.19, not served).
package com.google.android.exoplayer2.ui;

import android.view.ViewGroup;

/** Gives the view group ads are shown over. */
public interface AdViewProvider {
    ViewGroup getAdViewGroup();
}
