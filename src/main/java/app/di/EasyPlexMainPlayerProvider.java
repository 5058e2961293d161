package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `EasyPlexMainPlayer` */
public final class EasyPlexMainPlayerProvider implements Provider<Object> {
  public final AppComponent component;

  public EasyPlexMainPlayerProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: each call returns a new factory bound to component.self.
    return new EasyPlexMainPlayerSubcomponentFactory(component.self);
  }
}
