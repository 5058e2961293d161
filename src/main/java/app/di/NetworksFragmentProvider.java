package app.di;

/** Holds unscoped provider for instance `NetworksFragment` */
public final class NetworksFragmentProvider implements kp.h_2<Object> {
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
