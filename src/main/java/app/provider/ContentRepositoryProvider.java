/*
 * Wraps the database from its provider in a new ContentRepository on each get().
 */
package app.provider;

import com.norviro.norviro.data.local.EasyPlexDatabase;

import app.dao.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The repository over the app's database.
 */
public final class ContentRepositoryProvider implements Factory {
    public final AppModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public ContentRepositoryProvider(AppModule module, Provider database) {
        this.module = module;
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        // The database is fetched before the module check, so the database provider runs even when
        // module is null.
        EasyPlexDatabase database = databaseProvider.get();
        module.getClass();
        return new ContentRepository(database);
    }
}
