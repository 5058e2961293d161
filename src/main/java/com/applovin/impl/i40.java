package com.applovin.impl;

import java.io.File;
import java.util.Locale;

import app.media.remote.ServerLink;
import app.playback.sources.AssUnzipCallback;
import app.playback.sources.MediaSubtitleObserver;
import app.playback.sources.SrtUnzipCallback;
import app.playback.sources.VttUnzipCallback;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * The download listener of the player's movie subtitle loader (MediaSubtitleObserver) for the
 * zipped link in the requested language: the archive's first subtitle entry is extracted as
 * 1.srt, 1.vtt or 1.ass after its kind; the loader's next step then applies it.
 */
public final class i40 implements SubtitleDownloadTask.Listener {
    public final MediaSubtitleObserver b;
    public final ServerLink c;

    public i40(MediaSubtitleObserver observer, ServerLink link) {
        this.b = observer;
        this.c = link;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            String name = header.getFileName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".srt")) {
                new SrtUnzipCallback(b, file).accept(header);
                return;
            } else if (name.endsWith(".vtt")) {
                new VttUnzipCallback(b, file).accept(header);
                return;
            } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                new AssUnzipCallback(b, file).accept(header);
                return;
            }
        }
    }
}
