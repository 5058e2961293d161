/*
 * Extracts a single zip entry, handed in as a FileHeader, from the archive file it was built with
 * into the player's external files directory, renaming it to 1.ass.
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

public final class AssUnzipConsumer2 implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;

    public AssUnzipConsumer2(MediaSubtitleObserver fn, File file) {
        this.owner = fn;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object entries) {
        MediaSubtitleObserver fn;
        // Any argument that is not a FileHeader makes this cast throw ClassCastException before
        // the archive is opened.
        AbstractFileHeader keys = (FileHeader) entries;
        try {
            ZipFile zipFile2 = new ZipFile(this.zipFile);
            fn = this.owner;
            zipFile2.extractFile(keys.getFileName(), String.valueOf(fn.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        // Logged after success and after a caught ZipException alike, so it does not confirm the
        // file exists.
        Log.f("TAG", "file unzip completed");
    }
}
