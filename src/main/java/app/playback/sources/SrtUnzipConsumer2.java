/*
 * Consumer that unpacks a single entry of the stored zip file into the player's external files
 * directory under the name 1.srt, so a subtitle with any original file name ends up at one fixed
 * path.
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

public final class SrtUnzipConsumer2 implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;
    public SrtUnzipConsumer2(MediaSubtitleObserver owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        MediaSubtitleObserver sl = this.owner;
        // An argument that is not a FileHeader fails this cast with ClassCastException before the
        // archive is opened.
        AbstractFileHeader subtitleRemoteModel = (FileHeader) obj;
        try {
            ZipFile zipArchive = new ZipFile(this.zipFile);
            zipArchive.extractFile(subtitleRemoteModel.getFileName(), String.valueOf(sl.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // Logged whether extraction succeeded or failed.
        Log.f("TAG", "file unzip completed");
    }
}
