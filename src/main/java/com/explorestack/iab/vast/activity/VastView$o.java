// Stand-in for the VAST library (explorestack iab): the request listener a VastView gives the request it shows.
package com.explorestack.iab.vast.activity;

import app.vast.FacebookAdListener;

public class VastView$o implements FacebookAdListener {
    public final VastView this$0;
    /** What the view was showing when it made this listener. */
    public final Object val$b;

    public VastView$o(VastView view, Object shown) {
        this.this$0 = view;
        this.val$b = shown;
    }
}
