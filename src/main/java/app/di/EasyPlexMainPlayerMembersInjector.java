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
    // A wrong type fails here with ClassCastException before any field is set.
    EasyPlexMainPlayer injected = (EasyPlexMainPlayer) instance;
    injected.viewModelFactory = component.viewModelFactory.get();
    injected.referer = component.referer.get();
    // Unboxing throws NullPointerException if the provider yields null.
    injected.isPremium = component.isPremium.get().booleanValue();
    injected.sharedPreferences = component.sharedPreferences.get();
    injected.actionListener = component.actionListener.get();
    injected.adController = component.adController.get();
    injected.trackSelection = component.trackSelection.get();
    injected.settings = component.settings.get();
    // Runs between settings and the preference keys; keep this order when moving lines, as later
    // providers may rely on it.
    AppComponent.prepareDependencies(component);
    // These two results are discarded; the calls run only for their side effects.
    component.configValue.get();
    component.configKey.get();
    injected.prefKey = component.prefKey.get();
    injected.prefDefault = component.prefDefault.get();
    injected.playbackKey = component.playbackKey.get();
    injected.sharedState = component.sharedState.get();
    injected.defaultFlags = component.defaultFlags.get();
    injected.playerSettings = component.playerSettings.get();
    injected.downloadCache = component.downloadCache.get();
    injected.trackSelector = component.trackSelector.get();
    injected.httpClient = component.httpClient.get();
    injected.cookieJar = component.cookieJar.get();
    injected.mediaSource = component.mediaSource.get();
    injected.audioFocus = component.audioFocus.get();
    injected.subtitleStore = component.subtitleStore.get();
    // Discarded get calls, kept so the providers still run at this point in the sequence.
    component.settings.get();
    component.playbackSettings.get();
    injected.act = component.act.get();
    injected.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
    component.playerHelper.get();
    injected.mediaLibrary = component.mediaLibrary.get();
    injected.playerConfig = component.playerConfig.get();
  }
}
