package app.downloads;

import android.content.Context;

import app.managers.AppComponent;

import util.TaskRunner;

/**
 * Keeps the app's downloads: the context they are written with, the runner that does the work off
 * the main thread, and the settings that allow or forbid them.
 */
public class DownloadsManager {
    public final Context context;
    public final TaskRunner taskRunner;
    public final AppComponent settings;

    public DownloadsManager(Context context, TaskRunner taskRunner, AppComponent settings) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.settings = settings;
    }
}
