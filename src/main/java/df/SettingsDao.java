package df;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

import app.agent.UserAgent;

/** The download manager's stored settings: the user agents it can send. */
@Dao
public interface SettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAgent agent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserAgent> agents);
}
