package app.playback.sources;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import archives.ArchiveBase;
import archives.SubtitleArchive;
import net.lingala.zip4j.exception.ZipException;
import ziputil.ZipArchive;

/**
 * Extracts from zipFile into the player's external files directory under the fixed name "1.vtt".
 * The emitted value must be a SubtitleArchive.
 */
public final class VttUnzipCallback implements Consumer {
    public final MediaSubtitleObserver owner;
    public final File zipFile;

    public VttUnzipCallback(MediaSubtitleObserver intentBroadcastObserver, File file) {
        this.owner = intentBroadcastObserver;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        ArchiveBase subtitleRemoteModel = (SubtitleArchive) obj;
        try {
            ZipArchive zipArchive = new ZipArchive(this.zipFile);
            zipArchive.extractFile(subtitleRemoteModel.password, String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
