package com.norviro.norviro.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the file manager screen is opened for: its mode, the start folder and the file type. */
public final class FileManagerConfig implements Serializable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public final int mode;
    /** The folder shown first; null starts in the app's files folder. */
    public final String path;
    /** The MIME type of the file to pick or create; null for any. */
    public String mimeType;

    public FileManagerConfig(String path, int mode) {
        this.path = path;
        this.mode = mode;
    }
}
