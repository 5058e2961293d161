package supply;

import javax.inject.Provider;

/** A provider of the graph whose values are of several types, chosen by the provider's kind. */
public interface ValueSource extends Provider<Object> {
}
