package app.playback.sources;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import archives.ArchiveBase;
import archives.SubtitleArchive;
import net.lingala.zip4j.exception.ZipException;
import ziputil.ZipArchive;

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
        ArchiveBase subtitleRemoteModel = (SubtitleArchive) obj;
        try {
            ZipArchive zipArchive = new ZipArchive(this.zipFile);
            observer = owner;
            zipArchive.extractFile(subtitleRemoteModel.password, String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
