package com.applovin.impl;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import app.ui.dialog.SubtitleAdapter3;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable; e selects the body. 1: the next step of a zipped row of the player's subtitle
 * list: the subtitle extracted from the downloaded archive (p10) is applied to the item playing,
 * in the row's language (d); c is the row's subtitle type.
 */
public final class xu_2 implements Runnable {
    public final SubtitleAdapter3.SubtitleViewHolder b;
    public final String c;
    public final String d;
    public final int e;

    public xu_2(SubtitleAdapter3.SubtitleViewHolder holder, String type, String lang, int i) {
        this.b = holder;
        this.c = type;
        this.d = lang;
        this.e = i;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) b.adapter.context;
        SubtitleDownloadTask.apply(player, d, SubtitleDownloadTask.extracted(player));
    }
}
