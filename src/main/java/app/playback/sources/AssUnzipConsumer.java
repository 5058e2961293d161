/*
 * Extracts one zip4j entry, passed in as a FileHeader, from a fixed archive into the player's
 * external files directory under the name 1.ass. The target is getExternalFilesDir with the data
 * directory path as its type argument, which is the same directory the subs.zip downloads are
 * written to. A ZipException is printed, and completion is logged in either case.
 */
package app.playback.sources;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class AssUnzipConsumer implements Consumer {
    /**
     * Callback whose player gives the context for the extraction directory.
     */
    public final SubtitleLoadCallback owner;
    /**
     * Archive that the entry is read from; each accept call opens a new ZipFile on it.
     */
    public final File zipFile;

    public AssUnzipConsumer(SubtitleLoadCallback adapter2, File file) {
        this.owner = adapter2;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleLoadCallback adapter2 = this.owner;
        File file = this.zipFile;
        // Unchecked cast: any argument that is not a FileHeader throws ClassCastException.
        FileHeader subtitleArchive = (FileHeader) obj;
        try {
            // Extract the entry into the app's files directory as 1.ass
            new ZipFile(file).extractFile(subtitleArchive.getFileName(), String.valueOf(adapter2.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            // The failure is not rethrown, so the log line below still runs even when no file was
            // written.
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
