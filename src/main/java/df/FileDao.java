package df;

import androidx.room.Dao;

/** The download manager's files. */
@Dao
public interface FileDao {
}
