package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.Media;

import java.util.List;

/**
 * The user's favourite movies, kept in the "movies" table.
 */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Delete
    void delete(Media media);

    /** Newest favourite first. */
    @Query("SELECT * FROM movies ORDER BY rowid DESC")
    LiveData<List<Media>> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM movies WHERE id = :id)")
    boolean hasFavorite(int id);

    /** Empties the favourite movies. */
    @Query("DELETE FROM movies")
    void deleteAll();
}
