package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import dao.EntityDao;
import inject.DelegateProvider;
import inject.Factory;
import providers.Provider;

/**
 * Takes a DelegateProvider, used as Provider<EasyPlexDatabase>. Returns the EntityDao from the
 * shared database.
 */
public final class DatabaseEntityProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public DatabaseEntityProvider(AppModule module, DelegateProvider database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        EntityDao dao = database.entityDao();
        com.ibm.icu.text.v0_2.f(dao);
        return dao;
    }
}
