package app.preferences;

import android.content.SharedPreferences;

import emitters.ValueEmitter;
import sources.CreateSource;

/**
 * PreferenceChangeListener
 *
 * A listener that passes the key of each changed preference to a target
 * emitter, unless that emitter is already disposed.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * The constructor accepts only a SourceEmitter, and onSharedPreferenceChanged relies on that
	 * when it casts.
	 */
	public final ValueEmitter target;

	/**
	 * Main constructor, requires a handle to the emitter.
	 */
	public PreferenceChangeListener(CreateSource.SourceEmitter target) {
		this.target = target;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences changedPreferences, String sharedPreference) {
		// Once the subscriber has disposed, changes are dropped, so nothing is emitted to a dead
		// stream before the listener is unregistered.
		if (!((CreateSource.SourceEmitter) target).disposable.isDisposed()) {
			target.emit(sharedPreference);
		}
	}
}
