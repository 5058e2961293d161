package app.genres;

import app.media.viewmodel.MediaLibrary;
import app.playback.GenreAdapter;

/**
 * Joins the genres list adapter to the repository its rows load from.
 */
public class GenreHelper {
    public final MediaLibrary repository;
    public final GenreAdapter adapter;

    public GenreHelper(MediaLibrary repository, GenreAdapter adapter) {
        this.repository = repository;
        this.adapter = adapter;
    }
}
