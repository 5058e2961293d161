package config;

/**
 * The splash screen's configuration loader slot: the splash declares a field of this type, but
 * nothing in the app fills or reads it, so it has no members.
 */
public final class ConfigLoader {
}
