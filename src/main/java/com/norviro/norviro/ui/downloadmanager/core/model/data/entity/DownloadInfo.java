package com.norviro.norviro.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One download of the download manager: where it comes from, where it goes, and its state. */
@Entity
public class DownloadInfo {
    @PrimaryKey
    @NonNull
    public String id = "";
    public String url;
    public String fileName;
    /** One of {@link status.StatusCodes}. */
    public int statusCode;
}
