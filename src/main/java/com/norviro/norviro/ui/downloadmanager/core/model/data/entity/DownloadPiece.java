package com.norviro.norviro.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A byte range of a download, fetched on its own. */
@Entity(primaryKeys = {"infoId", "index"})
public class DownloadPiece {
    @NonNull
    public String infoId = "";
    public int index;
    public int statusCode;
}
