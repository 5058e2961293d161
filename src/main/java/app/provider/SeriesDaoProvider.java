/*
 * Hands the graph a SeriesDao taken from the EasyPlexDatabase. Each get() resolves the database
 * from its provider, asks it for the DAO and refuses to return null.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.SeriesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the SeriesDao from the shared EasyPlexDatabase. Each get() asks the database instance
 * again.
 */
public final class SeriesDaoProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public SeriesDaoProvider(AppModule module, Provider<EasyPlexDatabase> database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        // The database is asked for again on every call, so this factory keeps no DAO between
        // calls.
        EasyPlexDatabase database = databaseProvider.get();
        // Calling getClass() on a null module throws NullPointerException, so this line works as a
        // null check of the module.
        module.getClass();
        SeriesDao dao = database.seriesDao();
        // A null DAO fails here with Dagger's provides-null error, so null never reaches an
        // injection site.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
