package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `NetworksCompactFragment` */
public final class NetworksCompactFragmentProvider implements Provider<Object> {
  public final AppComponent component;

  public NetworksCompactFragmentProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: each call yields a new factory bound to component.self.
    return new NetworksCompactFragmentSubcomponentFactory(component.self);
  }
}
