package app.playback;

import app.managers.AppComponent;

import util.TaskRunner;

/**
 * Playback state shared by the players: the task runner they load with and the settings they read.
 */
public class PlaybackStateHolder {
    public final TaskRunner taskRunner;
    public final AppComponent settings;

    public PlaybackStateHolder(TaskRunner taskRunner, AppComponent settings) {
        this.taskRunner = taskRunner;
        this.settings = settings;
    }
}
