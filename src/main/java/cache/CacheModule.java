package cache;

/** The module of the graph that provides the in-memory caches (a new map for each injection). */
public final class CacheModule {
}
