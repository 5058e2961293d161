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
 * Download listener of the player's subtitle choice dialog: the entry named by the subtitle picked
 * at index which is extracted from the archive as 1.srt in the player's external files directory;
 * the dialog's next step then applies it.
 */
public final class SubtitleSelectCallback implements SubtitleDownloadTask.Listener {
    public final SubtitleListCallback owner;
    public final List<SubtitleInfo> subtitles;
    public final int which;

    public SubtitleSelectCallback(SubtitleListCallback owner, List<SubtitleInfo> subtitles, int which) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.which = which;
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        String destination = String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new ZipFile(file).extractFile(subtitles.get(which).getFileName(), destination, "1.srt");
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }
}
