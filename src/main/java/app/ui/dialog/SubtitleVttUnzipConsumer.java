/*
 * Extracts one zip4j FileHeader entry from the given subtitle archive into the app's external
 * files directory, saving it as 1.vtt. It uses the same directory that holds the downloaded
 * subs.zip.
 */
package app.ui.dialog;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class SubtitleVttUnzipConsumer implements Consumer {
    public final SubtitleAdapter3.SubtitleViewHolder playerHolder;
    public final File zipFile;

    public SubtitleVttUnzipConsumer(SubtitleAdapter3.SubtitleViewHolder playerHolder, File zipFile) {
        this.playerHolder = playerHolder;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object o) {
        SubtitleAdapter3.SubtitleViewHolder subtitleViewHolder = playerHolder;
        File file = zipFile;
        // Any argument that is not a FileHeader throws ClassCastException here.
        AbstractFileHeader archive = (FileHeader) o;
        try {
            new ZipFile(file).extractFile(archive.getFileName(), String.valueOf(subtitleViewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }

        Log.f("TAG", "file unzip completed");
    }

}
