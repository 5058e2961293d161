/*
 * Fills the dependency fields of an AdListenerScreen from the shared AppComponent.
 * AdListenerScreenSubcomponentFactory creates it, and inject casts its argument and then assigns
 * seven fields, one provider call each.
 */
package app.di;

import adlisteners.AdListenerScreen;

/** Holds `AdListenerScreen` injector instance */
public final class AdListenerScreenMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public AdListenerScreenMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for anything that is not an AdListenerScreen.
    AdListenerScreen injected = (AdListenerScreen) instance;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.act = component.registerViewModel.get();
    injected.mediaLibrary = component.mediaLibrary.get();
    injected.sharedPreferences = component.sharedPreferences.get();
    injected.actionListener = component.actionListener.get();
    injected.settings = component.appComponentProvider.get();
    injected.adController = component.profileStore.get();
  }
}
