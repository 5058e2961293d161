package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.List;

import app.media.remote.SubtitleInfo;
import app.playback.sources.SubtitleFetchCallback;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * The download listener of the player's default-language subtitle fetch (SubtitleFetchCallback):
 * the entry named by the first match is extracted from the archive as 1.srt in the player's
 * external files directory; the fetch's next step (r0_2) then applies it.
 */
public final class h_2 implements SubtitleDownloadTask.Listener {
    public final SubtitleFetchCallback b;
    public final List<SubtitleInfo> c;

    public h_2(SubtitleFetchCallback callback, List<SubtitleInfo> matches) {
        this.b = callback;
        this.c = matches;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        String destination = String.valueOf(b.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(c.get(0).getFileName(), destination, "1.srt");
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }
}
