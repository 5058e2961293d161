package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `AnimeDetails` */
public final class AnimeDetailsProvider implements Provider<Object> {
  public final AppComponent component;

  public AnimeDetailsProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Creates a new factory per call from component.self; the provider holds no state beyond the
    // component.
    return new AnimeDetailsInjectorFactory(component.self);
  }
}
