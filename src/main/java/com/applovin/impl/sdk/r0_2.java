package com.applovin.impl.sdk;

import java.util.List;

import app.media.remote.SubtitleInfo;
import app.playback.sources.SubtitleFetchCallback;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; b selects the body. 5: the next step of the player's default-language subtitle
 * fetch: the subtitle extracted from the first match's archive is applied to the item playing, in
 * that match's language.
 */
public final class r0_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public r0_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        SubtitleFetchCallback callback = (SubtitleFetchCallback) this.c;
        SubtitleInfo first = (SubtitleInfo) ((List) this.d).get(0);
        SubtitleDownloadTask.apply(callback.player, first.getLanguageName(), SubtitleDownloadTask.extracted(callback.player));
    }
}
