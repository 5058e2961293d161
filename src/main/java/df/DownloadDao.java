/*
 * Room DAO over the download tables. getAllInfoAndPieces loads every DownloadInfo row together
 * with its pieces in one transaction. observeDownloads wraps that query in a Flowable: it emits
 * once right away, then again whenever Room's invalidation tracker reports a write to DownloadInfo
 * or DownloadPiece. Cancelling the subscription unregisters the tracker observer.
 */
package df;

import androidx.room.Dao;
import androidx.room.InvalidationTracker;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;

import com.norviro.norviro.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

/** The download manager's downloads. */
@Dao
public abstract class DownloadDao {
    private final RoomDatabase database;

    protected DownloadDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The transaction keeps each info row and its pieces from two separate moments apart.
     */
    @Transaction
    @Query("SELECT * FROM DownloadInfo")
    public abstract List<InfoAndPieces> getAllInfoAndPieces();

    /** The downloads now, then again after each change to the downloads or their pieces. */
    public Flowable<List<InfoAndPieces>> observeDownloads() {
        return Flowable.create(emitter -> {
            // Watching both tables means a change to a piece alone still re-emits the whole list.
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("DownloadInfo", "DownloadPiece") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Runs the full query again each time, on whatever thread delivers the
                    // invalidation.
                    emitter.onNext(getAllInfoAndPieces());
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            // Without this, the observer would stay registered with the database after the
            // subscriber goes away.
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first emission comes after registration, so a write in between still produces a
            // later emission.
            emitter.onNext(getAllInfoAndPieces());
        }, BackpressureStrategy.LATEST);
    }
}
