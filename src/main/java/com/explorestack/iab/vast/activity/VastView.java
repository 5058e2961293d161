// Stand-in for the VAST library (explorestack iab): the view a VAST ad plays in; it plays and draws nothing.
package com.explorestack.iab.vast.activity;

import android.content.Context;
import android.widget.FrameLayout;

import app.vast.VastViewListener;

public class VastView extends FrameLayout {
    /** The listener told of this view's shows. */
    public VastViewListener x;

    public VastView(Context context) {
        super(context);
    }
}
