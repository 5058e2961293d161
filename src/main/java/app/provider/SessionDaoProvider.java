/*
 * Resolves the database from its provider on each get() and returns what its commentDao() gives.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.SessionDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The SessionDao of the app's database.
 */
public final class SessionDaoProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;
    public final int id;

    /**
     * The provider is taken untyped, so it must yield an EasyPlexDatabase: get() assigns its
     * result to that type and fails with ClassCastException otherwise.
     */
    public SessionDaoProvider(AppModule module, Provider database, int id) {
        this.module = module;
        this.databaseProvider = database;
        this.id = id;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        // Throws NullPointerException if the module is null.
        module.getClass();
        return database.commentDao();
    }
}
