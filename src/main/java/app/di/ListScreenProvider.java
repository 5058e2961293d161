package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `ListScreen` */
public final class ListScreenProvider implements Provider<Object> {
  public final AppComponent component;

  public ListScreenProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: every call returns a new factory bound to component.self.
    return new MoviesListSubcomponentFactory(component.self);
  }
}
