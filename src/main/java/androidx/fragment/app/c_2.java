package androidx.fragment.app;

import java.io.File;
import java.util.Locale;

import app.media.remote.ServerLink;
import app.playback.sources.AssUnzipConsumer;
import app.playback.sources.SrtUnzipConsumer;
import app.playback.sources.SubtitleLoadCallback;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * The download listener of the player's episode subtitle loader (SubtitleLoadCallback) for a
 * zipped link: the archive's first SRT entry is extracted as 1.srt, or failing that its first
 * ASS/SSA entry as 1.ass; the loader's next step then applies it.
 */
public final class c_2 implements SubtitleDownloadTask.Listener {
    public final SubtitleLoadCallback b;
    public final ServerLink c;

    public c_2(SubtitleLoadCallback loader, ServerLink link) {
        this.b = loader;
        this.c = link;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            if (header.getFileName().toLowerCase(Locale.ROOT).endsWith(".srt")) {
                new SrtUnzipConsumer(b, file).accept(header);
                return;
            }
        }
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            String name = header.getFileName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                new AssUnzipConsumer(b, file).accept(header);
                return;
            }
        }
    }
}
