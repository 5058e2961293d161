package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `SettingsActivity` */
public final class SettingsActivityProvider implements Provider<Object> {
  public final AppComponent component;

  public SettingsActivityProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Each call builds a new factory bound to component.self; nothing is cached, so callers get a
    // distinct instance each time.
    return new SettingsActivityInjectorFactory(component.self);
  }
}
