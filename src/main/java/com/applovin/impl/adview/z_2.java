package com.applovin.impl.adview;

import app.playback.MediaPlaybackController;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action run on a background scheduler; b selects the body. 5: the featured series is added to the
 * local watchlist.
 */
public final class z_2 implements Action {
    public final Object c;
    public final int b;

    public z_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void run() {
        MediaPlaybackController controller = ((MediaPlaybackController.MediaClickHandler) this.c).controller;
        controller.mediaLibrary.seriesDaoHelper.insert(controller.series);
    }
}
