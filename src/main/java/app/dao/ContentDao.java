package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.Stream;

import java.util.List;

/**
 * The user's favourite live channels, kept in the "streams" table.
 */
@Dao
public interface ContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void delete(Stream stream);

    /** Newest favourite first. */
    @Query("SELECT * FROM streams ORDER BY rowid DESC")
    LiveData<List<Stream>> getFavorites();
}
