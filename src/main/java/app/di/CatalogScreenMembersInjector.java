package app.di;

import app.ui.handlers.CatalogScreen;

/** Holds `CatalogScreen` injector instance */
public final class CatalogScreenMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public CatalogScreenMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CatalogScreen injected = (CatalogScreen) instance;

    injected.viewModelFactory = component.viewModelFactory.get();
    injected.mediaLibrary = component.mediaLibrary.get();
    // Built per injection by the static factory, not shared through a provider.
    injected.mediaHelper = AppComponent.createMediaHelper(component);
    // Each get call runs its provider once per injection.
    injected.act = component.act.get();
    injected.settings = component.settings.get();
  }
}
