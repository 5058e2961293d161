/*
 * Injects a SerieDetailsActivity with its dependencies, each read in a fixed order from an
 * AppComponent provider or a static helper. SerieDetailsActivitySubcomponentFactory creates it.
 */
package app.di;

import com.norviro.norviro.ui.seriedetails.SerieDetailsActivity;

/** Holds `SerieDetailsActivity` injector instance */
public final class SerieDetailsActivityMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public SerieDetailsActivityMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    SerieDetailsActivity injected = (SerieDetailsActivity) instance;

    injected.helper = component.playbackState.get();
    injected.navigator = component.observableState.get();
    injected.adController = component.profileStore.get();
    injected.state = component.settingsState.get();
    // vpnFlag and premiumEnabled (below) yield Boolean values that booleanValue() unboxes; a null
    // from either provider throws NullPointerException.
    injected.isVpnChecked = component.vpnFlag.get().booleanValue();
    component.applicationInfo.get();
    component.rootAppInfo.get();
    injected.repository = component.mediaLibrary.get();
    injected.isPremium = component.premiumEnabled.get().booleanValue();
    injected.settings = component.appComponentProvider.get();
    // Field names differ from provider names here (adManager takes registerViewModel, callback
    // takes actionListener), so trace a dependency by the provider on the right.
    injected.adManager = component.registerViewModel.get();
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.preferences = component.sharedPreferences.get();
    injected.callback = component.actionListener.get();
    // cache comes from the static provideMediaListViewModel helper, which takes the component
    // itself.
    injected.cache = AppComponent.provideMediaListViewModel(component);
    component.serverKey.get();
    component.clientKey.get();
    injected.prefKey = component.cuepointUrl.get();
    injected.prefDefault = component.packageName.get();
    component.sharedPreferencesEditor.get();
    component.mediaLibrary.get();
    injected.recyclerAdapter = component.castAdapter.get();
    AppComponent.provideSettingsRepository(component);
  }
}
