package storage;

/** Names the entries of a FileCache. */
public interface KeyGenerator {
}
