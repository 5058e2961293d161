package app.provider;

import inject.Factory;
import mapping.Mapper;

/**
 * Each get() returns a new Mapper, with no shared state.
 */
public final class MapperProvider implements Factory {
    public final AppModule module;

    public MapperProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new Mapper();
    }
}
