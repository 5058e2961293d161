package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `ScreenInjectorFactory` */
public final class ScreenInjectorProvider implements Provider<Object> {
  public final AppComponent component;

  public ScreenInjectorProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Returns a fresh factory per call, bound to component.self.
    return new ScreenInjectorFactory(component.self);
  }
}
