/*
 * When Room first creates the download manager's database, hands a DispatchTask of kind 0 to a new
 * single-thread executor, with the stored context and the database instance, so the creation
 * callback returns without doing that work itself.
 */
package bf;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norviro.norviro.ui.downloadmanager.core.storage.AppDatabase;

import java.util.concurrent.Executors;

import app.tasks.DispatchTask;

/** On the download manager's database's creation, stores the user agents in the background. */
public class DatabaseCallback extends RoomDatabase.Callback {
    private final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Room calls onCreate only when the database file is first made, not on later opens.
        Executors.newSingleThreadExecutor().execute(new DispatchTask(0, context, AppDatabase.Companion.getDatabase(context)));
    }
}
