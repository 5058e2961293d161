package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Empties the tables that hold the signed-in user's own data (favourites, history, resume
 * positions), e.g. when the user signs out. Downloads are kept: their files stay on the device.
 */
@Dao
public interface CacheDao {

    @Query("DELETE FROM movies")
    void clearMovies();

    @Query("DELETE FROM series")
    void clearSeries();

    @Query("DELETE FROM animes")
    void clearAnimes();

    @Query("DELETE FROM streams")
    void clearStreams();

    @Query("DELETE FROM history")
    void clearHistory();

    @Query("DELETE FROM resume")
    void clearResume();
}
