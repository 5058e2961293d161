package database;

import androidx.room.RoomDatabase;

/**
 * The callback the app registers on its Room database. It adds nothing to Room's own create and
 * open steps; DEFAULT is the one instance the database provider registers.
 */
public final class DatabaseHooks extends RoomDatabase.Callback {

    public static final DatabaseHooks DEFAULT = new DatabaseHooks();
}
