package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.norviro.norviro.R;

import systemfacade.SystemFacades;
import systemfacade.SystemInfo;

import app.format.FormatDefaults;
import app.agent.UserAgent;

/**
 * AppPreferences.java
 *
 * Reads download and network settings from the default shared preferences.
 */
public final class AppPreferences implements PreferencesSource {
	/**
	 * Store the current context
	 */
	public final Context context;

	/**
	 * Store a handle to the preference manager
	 */
	public final SharedPreferences preferences;

	/**
	 * Initializes the preferences for the given context.
	 *
	 * @param context A non-null Context instance
	 */
	public AppPreferences(@NonNull Context context) {
		this.context = context;
		// Get the default preference manager
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Return whether battery control is enabled.
	 *
	 * @return The battery control preference, false by default.
	 */
	public boolean isBatteryControlEnabled() {
		return preferences.getBoolean(context.getString(R.string.pref_key_battery_control), false);
	}

	/**
	 * Return the default download directory as a file:// URI.
	 */
	private String getDefaultConfigDirPath() {
		return "file://" + SystemFacades.getFileSystem(context).getDefaultDownloadPath();
	}

	/**
	 * Return whether the user has allowed the app to download while roaming.
	 *
	 * @return True if roaming is allowed (the default), false otherwise.
	 */
	public boolean isRoamingEnabled() {
		return preferences.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
	}

	/**
	 * Return the directory downloads are moved to after they finish,
	 * or the default download directory if none is set
	 */
	public String getMoveAfterDownloadPath() {
		// The default is computed on every call, even when a stored path exists.
		String defaultPath = getDefaultConfigDirPath();
		String moveAfterDownNLoad = context.getString(R.string.pref_key_move_after_download_in);
		return preferences.getString(moveAfterDownNLoad, defaultPath);
	}

	/**
	 * Return whether downloads should only run while the device is charging
	 */
	public boolean isDownloadOnlyWhenCharging() {
		return preferences.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
	}

	/**
	 * Return the directory downloads are saved in
	 * Default location is the default download directory
	 */
	public String getSaveDownloadsPath() {
		String defaultPath = getDefaultConfigDirPath();
		String saveDownloadPath = context.getString(R.string.pref_key_save_downloads_in);
		return preferences.getString(saveDownloadPath, defaultPath);
	}

	/**
	 * Return the connection timeout preference
	 *
	 * @return the connection timeout preference, 20000 by default
	 */
	public int getTimeout() {
		// Timeout in milliseconds, assuming the callers read it that way; 20000 is 20 seconds.
		return preferences.getInt(context.getString(R.string.pref_key_timeout), 20000);
	}

	/**
	 * Return whether the user has allowed the app to use only unmetered connections.
	 *
	 * @return True if unmetered connections have been set as the default
	 */
	public boolean isUnmeteredOnly() {
		return preferences.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
	}

	/**
	 * Return the user agent preference
	 * By default the system's user agent, or a preset one if none is available
	 */
	public String getUserAgent() {
		String userAgentKey = context.getString(R.string.pref_key_user_agent);
		SystemInfo systemInfo = SystemFacades.getSystemInfo(context);
		String defaultUserAgent;
		try {
			// Can throw UnsupportedOperationException where the platform gives no default WebView
			// user agent; the JVM http.agent property is used then.
			defaultUserAgent = WebSettings.getDefaultUserAgent(systemInfo.context);
		} catch (UnsupportedOperationException e) {
			defaultUserAgent = System.getProperty("http.agent");
		}
		// http.agent can also be null, so the first preset is the last fallback and the result is
		// never null.
		defaultUserAgent = (defaultUserAgent == null) ? UserAgent.presets[0].value : defaultUserAgent;
		return preferences.getString(userAgentKey, defaultUserAgent);
	}

	public static final class Defaults {
		/**
		 * Read when Defaults is first loaded, not when AppPreferences is built.
		 */
		public static final String defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
		/** The default notification sound, under the name the sound picker reads it by. */
		public static final String notifySound = defaultRingtoneUri;
		public static final int defaultValue = FormatDefaults.defaultValue();
	}
}
