/*
 * Declares the KeyGenerator implementation that the service locator hands to the file cache.
 */
package storage;

public final class DefaultKeyGenerator implements KeyGenerator {

}
