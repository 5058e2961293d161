package com.applovin.impl;

import java.io.File;
import java.util.Locale;

import app.ui.dialog.SubtitleAdapter3;
import app.ui.dialog.SubtitleAssUnzipConsumer;
import app.ui.dialog.SubtitleUnzipConsumer;
import app.ui.dialog.SubtitleVttUnzipConsumer;
import app.ui2.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * The download listener of a zipped row of the player's subtitle list: the archive's first
 * subtitle entry is extracted as 1.srt, 1.vtt or 1.ass after its kind; the row's next step
 * (xu_2) then applies it. c keeps the row's subtitle type.
 */
public final class p10 implements SubtitleDownloadTask.Listener {
    public final SubtitleAdapter3.SubtitleViewHolder b;
    public final String c;

    public p10(SubtitleAdapter3.SubtitleViewHolder holder, String type) {
        this.b = holder;
        this.c = type;
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        for (FileHeader header : new ZipFile(file).getFileHeaders()) {
            String name = header.getFileName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".srt")) {
                new SubtitleUnzipConsumer(b, file).accept(header);
                return;
            } else if (name.endsWith(".vtt")) {
                new SubtitleVttUnzipConsumer(b, file).accept(header);
                return;
            } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                new SubtitleAssUnzipConsumer(b, file).accept(header);
                return;
            }
        }
    }
}
