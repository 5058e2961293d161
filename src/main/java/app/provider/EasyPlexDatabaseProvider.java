/*
 * Builds the Room database "easyplex.db" for EasyPlexDatabase from the injected Application. Each
 * get call builds a new instance, so sharing one database depends on how this factory is scoped by
 * its users.
 */
package app.provider;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import database.DatabaseHooks;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EasyPlexDatabaseProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public EasyPlexDatabaseProvider(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        module.getClass();
        RoomDatabase.Builder builder = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
        // Lets DAO queries run on the main thread; without it, Room throws IllegalStateException
        // for main-thread access.
        builder.allowMainThreadQueries();
        // DatabaseHooks.DEFAULT receives Room's create and open callbacks for this database.
        builder.addCallback(DatabaseHooks.DEFAULT);
        // When the schema version changes with no migration path, Room recreates the database and
        // the stored rows are lost; the next line extends this to downgrades.
        builder.fallbackToDestructiveMigration(true);
        builder.fallbackToDestructiveMigrationOnDowngrade(true);
        return (EasyPlexDatabase) builder.build();
    }
}
