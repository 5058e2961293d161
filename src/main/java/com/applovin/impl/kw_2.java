package com.applovin.impl;

import app.media.remote.ServerLink;
import app.playback.sources.SubtitleLoadCallback;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; b selects the body. 4: the next step of the player's episode subtitle loader for a
 * zipped link: the subtitle extracted from the downloaded archive is applied to the item playing,
 * in the link's language.
 */
public final class kw_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public kw_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        SubtitleLoadCallback loader = (SubtitleLoadCallback) this.c;
        ServerLink link = (ServerLink) this.d;
        SubtitleDownloadTask.apply(loader.player, link.getLang(), SubtitleDownloadTask.extracted(loader.player));
    }
}
