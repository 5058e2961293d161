package payment;

/** The module of the graph that provides the locale that payment screens use. */
public final class LocaleModule {
}
