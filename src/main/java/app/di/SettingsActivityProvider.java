package app.di;

/** Holds unscoped provider for instance `SettingsActivity` */
public final class SettingsActivityProvider implements kp.h_2<Object> {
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
