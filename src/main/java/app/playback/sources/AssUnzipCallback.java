/*
 * Consumer for one zip entry header: opens the subtitle archive given at construction and extracts
 * that entry into the player's external files directory under the fixed name 1.ass, so every entry
 * passed in is written to that same name.
 */
package app.playback.sources;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;

public final class AssUnzipCallback implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;
    public AssUnzipCallback(MediaSubtitleObserver player2, File file) {
        this.owner = player2;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        MediaSubtitleObserver fn;
        AbstractFileHeader subtitleRemoteModel = (FileHeader) obj;
        try {
            // A new ZipFile is opened on each call; a ZipException is only printed, and the
            // completion line below is logged whether or not extraction worked.
            ZipFile zipArchive = new ZipFile(this.zipFile);
            fn = owner;
            // If getExternalFilesDir returns null, String.valueOf passes the text "null" as the
            // destination directory.
            zipArchive.extractFile(subtitleRemoteModel.getFileName(), String.valueOf(fn.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
