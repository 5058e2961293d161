package com.applovin.impl;

import java.util.List;

import app.media.remote.SubtitleInfo;
import app.playback.sources.LanguageSubtitleCallback;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; b selects the body. 4: the next step of the player's subtitle loader for one
 * language: the subtitle extracted from the first match's archive is applied to the item playing,
 * in that language.
 */
public final class e50 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public e50(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void run() {
        LanguageSubtitleCallback callback = (LanguageSubtitleCallback) this.c;
        SubtitleInfo first = (SubtitleInfo) ((List) this.d).get(0);
        SubtitleDownloadTask.apply(callback.player, first.getLanguageName(), SubtitleDownloadTask.extracted(callback.player));
    }
}
