/*
 * Hands out the database's entityDao, typed here as MediaDao, on each get call. It reads the
 * database before the module check.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.MediaDao;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Takes a DelegateProvider, used as Provider<EasyPlexDatabase>. Returns the MediaDao from the
 * shared database.
 */
public final class DatabaseEntityProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    /**
     * The raw Provider is stored as Provider<EasyPlexDatabase>, so a provider returning another
     * type fails with ClassCastException at the first get.
     */
    public DatabaseEntityProvider(AppModule module, Provider database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        MediaDao dao = database.entityDao();
        com.ibm.icu.text.v0_2.f(dao);
        return dao;
    }
}
