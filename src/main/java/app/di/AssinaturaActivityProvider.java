package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `AssinaturaActivity` */
public final class AssinaturaActivityProvider implements Provider<Object> {
  public final AppComponent component;

  public AssinaturaActivityProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: a new factory from component.self on every call.
    return new AssinaturaActivityInjectorFactory(component.self);
  }
}
