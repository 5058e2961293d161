package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `Item` */
public final class ItemProvider implements Provider<Object> {
  public final AppComponent component;

  public ItemProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // New factory per call from component.self.
    return new ItemInjectorFactory(component.self);
  }
}
