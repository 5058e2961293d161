/*
 * Room DAO over the downloads table: an insert replaces any row with the same primary key, a
 * delete matches by primary key, and the reads return LiveData that emits again whenever the table
 * changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.Download;

import java.util.List;

/**
 * The titles the user downloaded, kept in the "downloads" table.
 */
@Dao
public interface DatabaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Delete
    void delete(Download download);

    /** Newest download first. */
    @Query("SELECT * FROM downloads ORDER BY rowid DESC")
    LiveData<List<Download>> getDownloads();

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> observeDownload(int id);
}
