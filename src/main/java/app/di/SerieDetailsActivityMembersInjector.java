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

    injected.helper = component.helper.get();
    injected.navigator = component.navigator.get();
    injected.adController = component.adController.get();
    injected.viewState = component.viewState.get();
    // Unboxing throws NullPointerException if either boolean provider yields null.
    injected.isVpnChecked = component.isVpnChecked.get().booleanValue();
    // This and the other discarded get calls only run their providers.
    component.applicationInfo.get();
    component.appInfo.get();
    injected.mediaLibrary = component.mediaLibrary.get();
    injected.isPremium = component.isPremium.get().booleanValue();
    injected.settings = component.settings.get();
    injected.act = component.act.get();
    injected.viewModelFactory = component.viewModelFactory.get();
    injected.sharedPreferences = component.sharedPreferences.get();
    injected.actionListener = component.actionListener.get();
    // A new helper per injection, made by the static factory.
    injected.mediaHelper = AppComponent.createMediaHelper(component);
    component.configValue.get();
    component.configKey.get();
    injected.prefKey = component.prefKey.get();
    injected.prefDefault = component.prefDefault.get();
    component.sharedPreferencesEditor.get();
    component.mediaLibrary.get();
    injected.recyclerAdapter = component.recyclerAdapter.get();
    // Runs last here, after all fields are set, unlike the player injector where it runs midway.
    AppComponent.prepareDependencies(component);
  }
}
