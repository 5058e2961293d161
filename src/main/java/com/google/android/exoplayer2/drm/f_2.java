package com.google.android.exoplayer2.drm;

import java.util.List;

import app.media.remote.SubtitleInfo;
import app.playback.sources.SubtitleListCallback;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; e selects the body. 1: the next step of the player's subtitle choice dialog: the
 * subtitle extracted from the archive of the entry picked at index b is applied to the item
 * playing, in that entry's language.
 */
public final class f_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final int e;

    public f_2(int i, Object obj, Object obj2, int i2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = i2;
    }

    @Override
    public final void run() {
        SubtitleListCallback callback = (SubtitleListCallback) this.c;
        SubtitleInfo picked = (SubtitleInfo) ((List) this.d).get(this.b);
        SubtitleDownloadTask.apply(callback.player, picked.getLanguageName(), SubtitleDownloadTask.extracted(callback.player));
    }
}
