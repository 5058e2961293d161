/*
 * Injects a FavouriteMoviesFragment with five dependencies taken from the AppComponent;
 * CatalogScreenSubcomponentFactory creates it.
 */
package app.di;

import app.ui.handlers.FavouriteMoviesFragment;

/** Holds `CatalogScreen` injector instance */
public final class CatalogScreenMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public CatalogScreenMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    FavouriteMoviesFragment injected = (FavouriteMoviesFragment) instance;

    injected.viewModelFactory = component.viewModelFactories.get();
    injected.dataSource = component.mediaSearcher.get();
    // Unlike the other fields, repository comes from the static
    // AppComponent.provideMediaListViewModel helper, which takes the component itself rather than
    // a provider field.
    injected.repository = AppComponent.provideMediaListViewModel(component);
    injected.accountStore = component.registerViewModel.get();
    injected.preferences = component.appComponentProvider.get();
  }
}
