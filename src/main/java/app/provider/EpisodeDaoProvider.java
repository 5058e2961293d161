/*
 * Returns the EpisodeDao of the EasyPlexDatabase from the injected provider. The database provider
 * runs before the module check on each get call.
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.EpisodeDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpisodeDaoProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public EpisodeDaoProvider(AppModule module, Provider<EasyPlexDatabase> database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        // Every call goes back to the provider, so the DAO comes from whichever database instance
        // that provider returns this time.
        EpisodeDao dao = database.episodeDao();
        com.ibm.icu.text.v0_2.f(dao);
        return dao;
    }
}
