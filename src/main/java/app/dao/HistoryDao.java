package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.local.entity.History;

import java.util.List;

/**
 * The watching history, kept in the "history" table, one row per title. Entries belong either to
 * the main account (userId) or to one of its profiles (profileId).
 */
@Dao
public interface HistoryDao {

    /** Watching a title again replaces its row, which moves it to the top of the list. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    /** Most recently watched first. */
    @Query("SELECT * FROM history ORDER BY rowid DESC")
    LiveData<List<History>> getHistory();

    /** The history as it is now, most recently watched first. */
    @Query("SELECT * FROM history ORDER BY rowid DESC")
    List<History> getHistoryNow();

    /** A title's entry (the player keeps one a title), null before it was watched. */
    @Query("SELECT * FROM history WHERE id = :id")
    LiveData<History> getHistoryById(String id);

    @Query("SELECT * FROM history WHERE userId = :userId ORDER BY rowid DESC")
    LiveData<List<History>> getHistoryForUser(int userId);

    @Query("SELECT * FROM history WHERE profileId = :profileId ORDER BY rowid DESC")
    LiveData<List<History>> getHistoryForProfile(int profileId);

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id AND userId = :userId)")
    boolean hasMainAccountEntry(int id, int userId);

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id AND profileId = :profileId)")
    boolean hasProfileEntry(int id, int profileId);

    @Query("DELETE FROM history WHERE id = :id AND userId = :userId")
    void deleteForUser(int userId, String id);

    @Query("DELETE FROM history WHERE id = :id AND profileId = :profileId")
    void deleteForProfile(int profileId, String id);

    /** Empties the watch history. */
    @Query("DELETE FROM history WHERE id = :id AND userId IS NULL AND profileId IS NULL")
    void deleteForGuest(String id);

    @Query("DELETE FROM history")
    void deleteAll();
}
