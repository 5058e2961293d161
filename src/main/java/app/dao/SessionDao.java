package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.Animes;

import java.util.List;

/**
 * The user's favourite animes (their watchlist), kept in the "animes" table.
 */
@Dao
public interface SessionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes animes);

    @Delete
    void delete(Animes animes);

    /** Newest favourite first. */
    @Query("SELECT * FROM animes ORDER BY rowid DESC")
    LiveData<List<Animes>> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    boolean isInWatchlist(int id);

    /** Empties the favourite animes. */
    @Query("DELETE FROM animes")
    void deleteAll();
}
