/*
 * Extracts one archive entry, given as a FileHeader, from the zip file supplied at construction
 * into the player's external files directory, writing it as 1.srt whatever its name inside the
 * archive.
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

public final class SrtUnzipCallback implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;
    public SrtUnzipCallback(MediaSubtitleObserver osl, File zipFile) {
        this.owner = osl;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        MediaSubtitleObserver observer;
        AbstractFileHeader subtitleRemoteModel = (FileHeader) obj;
        try {
            // Each call opens the archive afresh; a ZipException is printed, not rethrown, and the
            // completion log below runs in both cases.
            ZipFile zipArchive = new ZipFile(this.zipFile);
            observer = owner;
            zipArchive.extractFile(subtitleRemoteModel.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
