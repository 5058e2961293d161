/*
 * Populates an EasyPlexMainPlayer with its dependencies, reading each from a provider on the
 * shared AppComponent in a fixed order. EasyPlexMainPlayerSubcomponentFactory creates it, and a
 * single inject call fills every field shown here.
 */
package app.di;

import com.norviro.norviro.ui.player.activities.EasyPlexMainPlayer;

/** Holds `EasyPlexMainPlayer` injector instance */
public final class EasyPlexMainPlayerMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public EasyPlexMainPlayerMembersInjector(AppComponent component) {

    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // The cast fails with ClassCastException if the injector is handed any other type.
    EasyPlexMainPlayer injected = (EasyPlexMainPlayer) instance;
    injected.viewModelFactory = component.viewModelFactories.get();
    injected.referer = component.observableState.get();
    // premiumEnabled yields a Boolean that booleanValue() unboxes into the primitive field; a null
    // from the provider would throw NullPointerException here.
    injected.isPremium = component.premiumEnabled.get().booleanValue();
    injected.sharedPreferences = component.sharedPreferences.get();
    injected.actionListener = component.actionListener.get();
    injected.adController = component.profileStore.get();
    injected.trackSelection = component.settingsState.get();
    injected.settings = component.appComponentProvider.get();
    // The static helper takes the whole component, not a provider field.
    AppComponent.provideSettingsRepository(component);
    component.serverKey.get();
    component.clientKey.get();
    injected.prefKey = component.cuepointUrl.get();
    injected.prefDefault = component.packageName.get();
    injected.playbackKey = component.signatureKey.get();
    // Field and provider names do not match one to one here (downloadCache takes skipTimeTracker,
    // httpClient takes deviceProvider), so trace a dependency by the provider field on the right.
    injected.sharedState = component.userRepository.get();
    injected.defaultFlags = component.flagStore.get();
    injected.playerSettings = component.playbackListener.get();
    injected.downloadCache = component.skipTimeTracker.get();
    injected.trackSelector = component.deviceInfo.get();
    injected.httpClient = component.deviceProvider.get();
    // This device as the account's device list knows it; the history entries carry its id.
    injected.deviceManager = component.deviceManager.get();
    injected.cookieJar = component.analyticsSource.get();
    injected.mediaSource = component.flagSource.get();
    injected.audioFocus = component.connectivity.get();
    injected.subtitleStore = component.networkState.get();
    component.appComponentProvider.get();
    component.analyticsTracker.get();
    injected.act = component.registerViewModel.get();
    injected.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
    component.castHelper.get();
    injected.mediaLibrary = component.mediaLibrary.get();
    injected.playerConfig = component.playerConfig.get();
  }
}
