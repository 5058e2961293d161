package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `StreamingDetails` */
public final class StreamingDetailsProvider implements Provider<Object> {
  public final AppComponent component;

  public StreamingDetailsProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Every call builds a new factory from component.self; nothing is cached.
    return new StreamingDetailsInjectorFactory(component.self);
  }
}
