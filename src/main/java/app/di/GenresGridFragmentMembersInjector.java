/*
 * Injects a genres grid fragment through the raw AndroidInjector type, so inject accepts any
 * Object and casts it first.
 */
package app.di;

import app.ui.browse.GenresGridFragment;

/** Holds `GenresGridFragment` injector instance */
public final class GenresGridFragmentMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public GenresGridFragmentMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // Any argument that is not a GenresGridFragment fails this cast with ClassCastException before
    // a field is set.
    GenresGridFragment injected = (GenresGridFragment) instance;

    injected.factory = component.viewModelFactories.get();
    component.mediaLibrary.get();
    // Each inject call builds a new adapter and hands it over through setAdapter.
    injected.setAdapter(new app.ui.browse.GenresGridAdapter());
  }
}
