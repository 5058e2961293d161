package app.di;

import android.content.SharedPreferences;

import app.managers.ActionListener;
import app.media.viewmodel.MediaLibrary;
import app.ui.handlers.MoviesListScreen;

import com.norviro.norviro.ui.viewmodels.MoviesListViewModel;

/** Holds `MoviesListScreen` injector instance */
public final class MoviesListMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public MoviesListMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    MoviesListScreen injected = (MoviesListScreen) instance;
    injected.viewModelFactory = component.viewModelFactory.get();
    // A fresh helper per injection from the static factory rather than a provider.
    injected.mediaHelper = AppComponent.createMediaHelper(component);
    injected.mediaLibrary = component.mediaLibrary.get();
    injected.settings = component.settings.get();
    injected.act = component.act.get();
    // Separate get calls feed the view model; same-instance sharing with the fields above depends
    // on each provider's scope.
    MediaLibrary mediaLibrary = component.mediaLibrary.get();
    ActionListener actionListener = component.actionListener.get();
    // Discarded results; these calls only run their providers.
    component.adController.get();
    SharedPreferences preferences = component.sharedPreferences.get();
    component.settings.get();
    // The view model is constructed directly, then actionListener and sharedPreferences are
    // reassigned from fresh get calls.
    MoviesListViewModel model = new MoviesListViewModel(mediaLibrary, actionListener, preferences);
    model.actionListener = component.actionListener.get();
    component.settings.get();
    model.sharedPreferences = component.sharedPreferences.get();
    component.act.get();
    component.adController.get();
    injected.moviesListViewModel = model;
  }
}
