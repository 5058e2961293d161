/*
 * Resolves the database from its provider on each get() and returns its CacheDao; whether the same
 * DAO object comes back each time depends on the database.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.CacheDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the CacheDao from the shared EasyPlexDatabase. Each get() asks the database instance
 * again.
 */
public final class CacheDaoProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public CacheDaoProvider(AppModule module, Provider<EasyPlexDatabase> database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        CacheDao dao = database.cacheDao();
        // Dagger's check: a null DAO throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
