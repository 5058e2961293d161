/*
 * Checks the app's local storage through the database object that the app's provider builds. Each
 * test writes entities through one DAO and reads them back, either with a direct query or through
 * LiveData that read() drains by running the main looper. The last test instead round-trips
 * Gson-parsed objects through a Parcel. open() opens a database handle before every test and
 * close() releases it afterwards.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import com.norviro.norviro.data.local.EasyPlexDatabase;
import com.norviro.norviro.data.local.entity.Download;
import com.norviro.norviro.data.local.entity.History;
import com.norviro.norviro.data.local.entity.Media;
import com.norviro.norviro.data.model.episode.EpisodeLink;
import com.norviro.norviro.data.model.media.Resume;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Favourites, history, resume and downloads, in the database the app's provider opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {

    private EasyPlexDatabase database;

    @Before
    public void open() {
        // The provider gets a new AppModule and a supplier of the current Robolectric application,
        // which is looked up only when the supplier is called.
        database = (EasyPlexDatabase) new EasyPlexDatabaseProvider(new AppModule(), RuntimeEnvironment::getApplication).get();
    }

    @After
    public void close() {
        // Runs after every test, whether it passed or failed, so no handle from open() outlives
        // its test.
        database.close();
    }

    /**
     * LiveData hands values to observers on the main thread, which Robolectric runs only when
     * idled. This method idles the looper and sleeps 10 ms per round, for up to 200 rounds (at
     * least 2 s of sleep), and stops at the first non-null value. It returns null if nothing
     * arrived, and the observer stays registered afterwards.
     */
    private static <T> T read(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    private static History history(String id, String title) {
        History history = new History();
        history.setId(id);
        history.setTitle(title);
        return history;
    }

    @Test
    public void favouriteIsAddedThenRemoved() throws Exception {
        Media movie = new Media();
        movie.setId("7");
        movie.setTitle("Signal");
        database.entityDao().insert(movie);
        // The entity was saved with the string id "7"; the test expects the int lookup 7 to find
        // it.
        assertTrue(database.entityDao().hasFavorite(7));
        assertEquals("Signal", read(database.entityDao().getFavorites()).get(0).getTitle());

        database.entityDao().delete(movie);
        assertFalse(database.entityDao().hasFavorite(7));
    }

    @Test
    public void watchingATitleAgainMovesItToTheTopOfTheHistory() throws Exception {
        database.historyDao().insert(history("1", "First"));
        database.historyDao().insert(history("2", "Second"));
        // Id 1 is inserted again after id 2. The test expects two rows, not three, with id 1 now
        // first.
        database.historyDao().insert(history("1", "First"));

        List<History> list = read(database.historyDao().getHistory());
        assertEquals(2, list.size());
        assertEquals("1", list.get(0).getId());
    }

    @Test
    public void aNewerResumePositionReplacesTheOldOne() throws Exception {
        Resume resume = new Resume("42");
        resume.setResumePosition(1000);
        database.episodeDao().saveResume(resume);
        // The same Resume object, id "42", is saved again with a later position. The test expects
        // getResume(42) to return only the 5000.
        resume.setResumePosition(5000);
        database.episodeDao().saveResume(resume);

        assertEquals(Integer.valueOf(5000), read(database.episodeDao().getResume(42)).getResumePosition());
    }

    @Test
    public void downloadsAreListedNewestFirst() throws Exception {
        database.databaseDao().insert(new Download("3", "tt3", null, "Old", "http://127.0.0.1/a.mp4"));
        // Inserted after "Old"; the test expects getDownloads() to list the later insertion first.
        database.databaseDao().insert(new Download("4", "tt4", null, "New", "http://127.0.0.1/b.mp4"));

        List<Download> list = read(database.databaseDao().getDownloads());
        assertEquals(2, list.size());
        assertEquals("New", list.get(0).getTitle());
    }

    /** A title and an episode link handed to another screen keep their subtitle links. */
    @Test
    public void subtitleLinksSurviveBeingParceled() {
        // One subtitles array is parsed into both types. For EpisodeLink, the test expects that
        // array to come back as its server links.
        String json = "{\"subtitles\":[{\"lang\":\"English\",\"link\":\"http://localhost/en.srt\"}]}";
        Media movie = parceled(new Gson().fromJson(json, Media.class), Media.CREATOR);
        EpisodeLink link = parceled(new Gson().fromJson(json, EpisodeLink.class), EpisodeLink.CREATOR);
        assertEquals("http://localhost/en.srt", movie.getSubtitles().get(0).getLink());
        assertEquals("English", link.getServerLinks().get(0).getLang());
    }

    private static <T extends Parcelable> T parceled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data. Rewinding to 0 lets the creator read
        // the fields from the start, in the order writeToParcel wrote them.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
