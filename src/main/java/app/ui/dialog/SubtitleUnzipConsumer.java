/*
 * Extracts one entry of a subtitle zip archive, receiving that entry's header as the consumed
 * object. The output folder comes from the context of the row's adapter. Every entry is written
 * under the same file name.
 */
package app.ui.dialog;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleAdapter3.SubtitleViewHolder adapter;
    public final File file;

    public SubtitleUnzipConsumer(SubtitleAdapter3.SubtitleViewHolder holder, File file) {
        this.adapter = holder;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleAdapter3.SubtitleViewHolder holder = this.adapter;
        File file = this.file;
        // The consumed object must be a zip4j FileHeader; anything else throws ClassCastException.
        AbstractFileHeader header = (FileHeader) obj;
        // Extracts the archive entry as "1.srt" into the app's external files directory
        try {
            new ZipFile(file)
                    .extractFile(header.getFileName(),
                    String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
