package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.Series;

import java.util.List;

/**
 * The user's favourite series, kept in the "series" table.
 */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Delete
    void delete(Series series);

    /** Newest favourite first. */
    @Query("SELECT * FROM series ORDER BY rowid DESC")
    LiveData<List<Series>> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    boolean hasSerie(int id);

    /** Empties the favourite series. */
    @Query("DELETE FROM series")
    void deleteAll();
}
