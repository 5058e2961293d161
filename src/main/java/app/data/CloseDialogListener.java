package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import records.MediaRecord;

/**
 * The store of the notifications the app has received (MediaLibrary.sharedEvents). A record's
 * status holds the id of the title it announces. loadAll() emits the current list and again after
 * every change, the way an observed database query does; the home toolbar's badge and the
 * notification list follow it.
 */
public final class CloseDialogListener {

    private final List<MediaRecord> records = new ArrayList<>();
    private final BehaviorSubject<List<MediaRecord>> changes =
            BehaviorSubject.createDefault(Collections.emptyList());

    /** The stored notifications, now and after each change. */
    public Observable<List<MediaRecord>> loadAll() {
        return changes;
    }

    /** Whether a notification for the title with this id is stored already. */
    public synchronized Boolean findById(int id) {
        String key = String.valueOf(id);
        for (MediaRecord record : records) {
            if (key.equals(record.status)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /** Removes the notifications stored for this status (title id). */
    public synchronized void remove(String status) {
        boolean removed = false;
        for (int i = records.size() - 1; i >= 0; i--) {
            String recordStatus = records.get(i).status;
            if (recordStatus == null ? status == null : recordStatus.equals(status)) {
                records.remove(i);
                removed = true;
            }
        }
        if (removed) {
            publish();
        }
    }

    /** Removes every stored notification. */
    public synchronized void deleteAll() {
        records.clear();
        publish();
    }

    private void publish() {
        changes.onNext(Collections.unmodifiableList(new ArrayList<>(records)));
    }
}
