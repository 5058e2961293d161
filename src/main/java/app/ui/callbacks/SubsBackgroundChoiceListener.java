/*
 * Stores the chosen subtitle background from the list dialog in the "subs_background" preference.
 * It then refreshes the settings label and closes the dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.norviro.norviro.R;
import com.norviro.norviro.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubsBackgroundChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList<String> choices;

    public SubsBackgroundChoiceListener(SettingsActivity activity, ArrayList<String> choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i indexes choices directly. An index outside the list throws before anything is stored.
        activity.prefsEditor.putString("subs_background", choices.get(i)).apply();
        String currentBackground = activity.prefs.getString("subs_background", "Transparent");
        // The label reads the stored value back with a "Transparent" fallback and formats it into
        // the current_color string.
        activity.binding.subsBackgroundValue.setText(String.format(activity.getString(R.string.current_color),
                activity.prefs.getString("subs_background", "Transparent")));
        dialogInterface.dismiss();
    }
}
