package app.playback.sources;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.List;

import app.media.remote.SubtitleInfo;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * Download listener of the player's subtitle pick: the entry named by the subtitle at index which
 * is extracted from the archive into the player's external files directory as 1.vtt for a "vtt"
 * subtitle, 1.ass for an "ssa" one, else 1.srt; the pick's next step then applies it.
 */
public final class SubtitleFileCallback implements SubtitleDownloadTask.Listener {
    public final SubtitleController owner;
    public final List subtitles;
    public final int which;

    public SubtitleFileCallback(SubtitleController owner, List subtitles, int which) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.which = which;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        SubtitleInfo picked = (SubtitleInfo) subtitles.get(which);
        String name = "vtt".equals(picked.getSubFormat()) ? "1.vtt" : "ssa".equals(picked.getSubFormat()) ? "1.ass" : "1.srt";
        String destination = String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(picked.getFileName(), destination, name);
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }
}
