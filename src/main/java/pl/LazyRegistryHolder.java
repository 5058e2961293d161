package pl;

import dagger.Lazy;

/** Holds a registry that is made on its first use. */
public final class LazyRegistryHolder {
    public final Lazy<?> registry;

    public LazyRegistryHolder(Lazy<?> registry) {
        this.registry = registry;
    }

    /** The registry, made on the first call and the same one afterwards. */
    public Object get() {
        return registry.get();
    }
}
