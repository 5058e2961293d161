package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norviro.norviro.data.model.media.Resume;

/**
 * Where the user stopped watching each movie or episode, kept in the "resume" table under the
 * title's or the episode's id.
 */
@Dao
public interface EpisodeDao {

    /** A newer position for the same id replaces the old one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    @Query("SELECT * FROM resume WHERE mediaId = :id")
    LiveData<Resume> getResume(int id);

    @Query("SELECT * FROM resume WHERE mediaId = :id AND profileId = :profileId")
    LiveData<Resume> getResumeForProfile(int id, int profileId);

    /** Empties the resume positions. */
    @Query("DELETE FROM resume")
    void deleteAll();
}
