package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `UpcomingTitles` */
public final class UpcomingTitlesProvider implements Provider<Object> {
  public final AppComponent component;

  public UpcomingTitlesProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Each call builds a new factory, since the provider is unscoped; it is handed component.self
    // rather than this provider's own field.
    return new UpcomingTitlesInjectorFactory(component.self);
  }
}
