package app.preferences;

import android.content.SharedPreferences;

import actions.CleanupAction;

/**
 * PreferenceListenerUnregister.java
 *
 * When run, unregisters the preference change listener from the owner's
 * shared preferences.
 */
public final class PreferenceListenerUnregister implements CleanupAction {
	public final AppPreferences owner;
	public final SharedPreferences.OnSharedPreferenceChangeListener listener;

	public PreferenceListenerUnregister(AppPreferences owner, PreferenceChangeListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Must be handed the same listener instance that was registered; SharedPreferences looks
		// listeners up by identity.
		owner.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
	}
}
