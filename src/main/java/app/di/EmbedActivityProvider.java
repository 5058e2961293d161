package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `EmbedActivity` */
public final class EmbedActivityProvider implements Provider<Object> {
  public final AppComponent component;

  public EmbedActivityProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // New factory per call, built from component.self; the provider is unscoped.
    return new EmbedActivitySubcomponentFactory(component.self);
  }
}
