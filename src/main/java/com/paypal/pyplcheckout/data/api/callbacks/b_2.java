package com.paypal.pyplcheckout.data.api.callbacks;

import app.media.remote.ServerLink;
import app.playback.sources.MediaSubtitleObserver;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; b selects the body. 1: the next step of the player's movie subtitle loader for the
 * zipped link in the requested language: the subtitle extracted from the downloaded archive is
 * applied to the item playing, in the link's language.
 */
public final class b_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public b_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        MediaSubtitleObserver observer = (MediaSubtitleObserver) this.c;
        ServerLink link = (ServerLink) this.d;
        SubtitleDownloadTask.apply(observer.player, link.getLang(), SubtitleDownloadTask.extracted(observer.player));
    }
}
