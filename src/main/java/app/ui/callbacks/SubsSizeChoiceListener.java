/*
 * Stores the chosen subtitle size from the list dialog in the "subs_size" preference. It then
 * refreshes the settings label and closes the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsSizeChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList<String> choices;

    public SubsSizeChoiceListener(SettingsActivity activity, ArrayList<String> choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i indexes choices directly. An index outside the list throws before anything is stored.
        activity.prefsEditor.putString("subs_size", choices.get(i)).apply();
        String currentSize = activity.prefs.getString("subs_size", "16f");
        // The label reads the stored value back with a "16f" fallback and formats it into the
        // current_subtitle string.
        activity.binding.subsSizeValue.setText(String.format(
                activity.getString(R.string.current_subtitle),
                activity.prefs.getString("subs_size", "16f")));
        dialogInterface.dismiss();
    }
}
