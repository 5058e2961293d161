package com.applovin.impl;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.playback.sources.AssUnzipConsumer2;
import app.playback.sources.MediaSubtitleObserver;
import app.playback.sources.SrtUnzipConsumer2;
import app.playback.sources.VttUnzipConsumer;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * The download listener of the player's movie subtitle loader (MediaSubtitleObserver) when no link
 * is in the requested language and the first, zipped, link is taken: the archive's first subtitle
 * entry is extracted as 1.srt, 1.vtt or 1.ass after its kind; the loader's next step then
 * applies it.
 */
public final class ot_2 implements SubtitleDownloadTask.Listener {
    public final MediaSubtitleObserver b;
    public final List c;

    public ot_2(MediaSubtitleObserver observer, List links) {
        this.b = observer;
        this.c = links;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            String name = header.getFileName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".srt")) {
                new SrtUnzipConsumer2(b, file).accept(header);
                return;
            } else if (name.endsWith(".vtt")) {
                new VttUnzipConsumer(b, file).accept(header);
                return;
            } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                new AssUnzipConsumer2(b, file).accept(header);
                return;
            }
        }
    }
}
