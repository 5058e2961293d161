package app.di;


import dagger.internal.Provider;
/** Holds unscoped provider for instance `EpisodeDetailsActivity` */
public final class EpisodeDetailsActivityProvider implements Provider<Object> {
  public final AppComponent component;

  public EpisodeDetailsActivityProvider(AppComponent component) {

    this.component = component;
  }

  /** Creates a new instance */
  @Override
  public final Object get() {
    // Unscoped: every call returns a new factory bound to component.self.
    return new EpisodeDetailsActivitySubcomponentFactory(component.self);
  }
}
