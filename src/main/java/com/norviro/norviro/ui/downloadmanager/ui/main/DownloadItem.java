package com.norviro.norviro.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** One row of the download list: a download with its pieces, the same download when the ids match. */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(@NonNull InfoAndPieces infoAndPieces) {
        this.info = infoAndPieces.info;
        this.pieces = infoAndPieces.pieces;
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadItem && info.id.equals(((DownloadItem) o).info.id);
    }
}
