/*
 * Unpacks one zip entry into the player's external files directory as 1.vtt, reading the archive
 * path from the File given at construction and the entry from the FileHeader passed to accept.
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

public final class VttUnzipConsumer implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;
    public VttUnzipConsumer(MediaSubtitleObserver intentContext, File parameter2) {
        owner = intentContext;
        zipFile = parameter2;
    }

    @Override
    public final void accept(Object subtitle){
        AbstractFileHeader entries=(FileHeader)subtitle;
        try {
            // The local ZipFile shadows the zipFile field; the field's File is the one opened.
            ZipFile zipFile = new ZipFile(this.zipFile);
            zipFile.extractFile(entries.getFileName(), String.valueOf(owner.player
                    .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),"1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();}
        // Runs even after a caught ZipException.
        Log.f("TAG", "file unzip completed");
    }
}
