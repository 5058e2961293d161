package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `NetworksFragment` */
public final class NetworksFragmentProvider implements Provider<Object> {
  public final AppComponent component;

  public NetworksFragmentProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: a new factory bound to component.self on each call.
    return new NetworksFragmentSubcomponentFactory(component.self);
  }
}
