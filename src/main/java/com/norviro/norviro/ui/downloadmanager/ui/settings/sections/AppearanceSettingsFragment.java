/*
 * A preference screen built in code with one entry, keyed by the notification-sound preference
 * key. The entry's click listener is a DeferredActionTask of kind 0, given this fragment and the
 * app preferences. ringtoneLauncher takes the picker's result and writes the chosen URI, as text,
 * under the same key the entry uses.
 */
package com.norviro.norviro.ui.downloadmanager.ui.settings.sections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.norviro.norviro.R;

import app.preferences.AppPreferences;
import app.ui.handlers.DeferredActionTask;

/**
 * The download manager's appearance settings: the notification sound. Its entry opens the system
 * sound picker; the sound picked is saved (an empty value for silent).
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    /** Opens the sound picker; its answer is saved as the notification sound. */
    public final ActivityResultLauncher<Intent> ringtoneLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // A cancelled picker, or one that returns no intent, leaves the stored sound as it
                // was.
                if (result.getResultCode() != android.app.Activity.RESULT_OK || data == null) {
                    return;
                }
                // A missing pick is stored as a value under the key rather than removing the key.
                Uri picked = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                AppPreferences prefs = new AppPreferences(requireContext());
                // apply saves without blocking the main thread, where the result callback runs.
                prefs.preferences.edit()
                        .putString(getString(R.string.pref_key_notify_sound), picked == null ? "" : picked.toString())
                        .apply();
            });

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // The screen is built in code rather than from XML, so rootKey is not used.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference notifySound = new Preference(requireContext());
        notifySound.setKey(getString(R.string.pref_key_notify_sound));
        notifySound.setOnPreferenceClickListener(new DeferredActionTask(0, this, new AppPreferences(requireContext())));
        screen.addPreference(notifySound);
        setPreferenceScreen(screen);
    }
}
