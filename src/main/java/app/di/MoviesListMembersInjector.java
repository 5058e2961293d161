/*
 * Injects a MoviesListFragment in two stages. Five fields come straight from AppComponent
 * providers; then a MoviesListViewModel is built from fresh provider values, has two of its fields
 * set again, and is stored in the fragment last.
 */
package app.di;

import android.content.SharedPreferences;

import app.managers.ActionListener;
import app.media.viewmodel.MediaLibrary;
import app.ui.handlers.MoviesListFragment;

import com.norviro.norviro.ui.viewmodels.MoviesListViewModel;

/** Holds `MoviesListScreen` injector instance */
public final class MoviesListMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public MoviesListMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    MoviesListFragment injected = (MoviesListFragment) instance;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.repository = AppComponent.provideMediaListViewModel(component);
    injected.apiService = component.mediaLibrary.get();
    injected.preferences = component.appComponentProvider.get();
    injected.accountStore = component.registerViewModel.get();
    // These locals feed the MoviesListViewModel constructor; they are fetched separately from the
    // fragment's apiService, although both use component.mediaLibrary.
    MediaLibrary mediaLibrary = component.mediaLibrary.get();
    ActionListener actionListener = component.actionListener.get();
    component.profileStore.get();
    SharedPreferences preferences = component.sharedPreferences.get();
    component.appComponentProvider.get();
    MoviesListViewModel model = new MoviesListViewModel(mediaLibrary, actionListener, preferences);
    // After construction, actionListener and sharedPreferences on the model are overwritten with
    // values from new provider calls.
    model.actionListener = component.actionListener.get();
    component.appComponentProvider.get();
    model.sharedPreferences = component.sharedPreferences.get();
    component.registerViewModel.get();
    component.profileStore.get();
    // Assigned last, so the fragment only receives the model once both fields are set.
    injected.viewModel = model;
  }
}
