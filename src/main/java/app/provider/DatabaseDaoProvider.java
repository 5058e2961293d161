/*
 * Returns the DatabaseDao of the EasyPlexDatabase supplied by the injected provider, resolving the
 * database on each get call before the module check.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.DatabaseDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseDaoProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public DatabaseDaoProvider(AppModule module, Provider<EasyPlexDatabase> database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        // Calls on one database instance share its DAO source; separate instances from an unscoped
        // database provider do not.
        DatabaseDao dao = database.databaseDao();
        com.ibm.icu.text.v0_2.f(dao);
        return dao;
    }
}
