package app.di;

import app.languages.LanguageAdapter;
import app.ui.browse.LanguagesFragment;
import dagger.android.AndroidInjector;

/**
 * Fills the languages tab: the view model factory, the library it asks for the languages, and a
 * new adapter for the list.
 */
public final class LanguagesFragmentMembersInjector implements AndroidInjector<Object> {
  public final AppComponent component;

  public LanguagesFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    LanguagesFragment injected = (LanguagesFragment) instance;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.viewModel = component.mediaLibrary.get();
    injected.adapter = new LanguageAdapter();
  }
}
