package com.applovin.mediation.nativeAds.adPlacer;

import android.os.Environment;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.media.remote.SubtitleInfo;
import app.playback.sources.SubtitleController;
import app.ui2.SubtitleDownloadTask;

/**
 * Runnable: the next step of the player's subtitle preference dialog for an SRT pick: the 1.srt
 * extracted from the picked entry's archive is applied to the item playing, in the entry's
 * language.
 */
public final class c_2 implements Runnable {
    public final SubtitleController b;
    public final List c;
    public final int d;

    public c_2(SubtitleController controller, List subtitles, int i) {
        this.b = controller;
        this.c = subtitles;
        this.d = i;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) (Object) b.player;
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        SubtitleDownloadTask.apply(player, ((SubtitleInfo) c.get(d)).getLanguageName(), srt);
    }
}
