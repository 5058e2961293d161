package com.norviro.norviro.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The state behind the file manager screen: its config and the folder being shown. */
public final class FileManagerController {
    public final FileManagerConfig config;
    public File currentDir;

    public FileManagerController(FileManagerConfig config, File startDir) {
        this.config = config;
        this.currentDir = config.path != null ? new File(config.path) : startDir;
    }

    /** The entries of the current folder, folders first, each group by name. */
    public List<File> listFiles() {
        File[] files = currentDir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        return list;
    }
}
